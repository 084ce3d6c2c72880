/*
 * Holds two lists of NorneRelQueryStatusDict entries, one for the norneRel query and one for the
 * rendaNex query, and finds the checked entry in each by a linear scan. Both lists start empty, so
 * until a setter supplies entries the finders return null rather than throw.
 */
package com.drarodor.mobilenurse_library.criteria.breast_milk;

import java.util.ArrayList;
import java.util.List;

public class MilkQueryStatusDictBean {
    private List<NorneRelQueryStatusDict> norneRelStatusDictList = new ArrayList<>();
    private List<NorneRelQueryStatusDict> rendaNexStatusDictList = new ArrayList<>();

    /**
     * Returns the first entry whose getChecked() is true, so if several are checked the earlier
     * one wins; returns null when none is checked or the list is empty.
     */
    public NorneRelQueryStatusDict getNorneRelCheckedStatus() {
        for (NorneRelQueryStatusDict dict : norneRelStatusDictList) {
            if (dict.getChecked()) {
                return dict;
            }
        }
        return null;
    }

    public List<NorneRelQueryStatusDict> getNorneRelStatusDictList() {
        return norneRelStatusDictList;
    }

    /**
     * Same first-checked scan as getNorneRelCheckedStatus, over the rendaNex list instead.
     */
    public NorneRelQueryStatusDict getRendaNexCheckedStatus() {
        for (NorneRelQueryStatusDict dict : rendaNexStatusDictList) {
            if (dict.getChecked()) {
                return dict;
            }
        }
        return null;
    }

    public List<NorneRelQueryStatusDict> getRendaNexStatusDictList() {
        return rendaNexStatusDictList;
    }

    public void setNorneRelStatusDictList(List<NorneRelQueryStatusDict> norneRelStatusDictList) {
        this.norneRelStatusDictList = norneRelStatusDictList;
    }

    public void setRendaNexStatusDictList(List<NorneRelQueryStatusDict> rendaNexStatusDictList) {
        this.rendaNexStatusDictList = rendaNexStatusDictList;
    }
}
