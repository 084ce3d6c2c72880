/*
 * Pairs one specimen record with a list of flow nodes, so the two can be passed around or
 * serialized as a single object.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

import com.drarodor.mobilenurse_library.criteria.entity.flow_line.SpecimenNode;

import java.io.Serializable;
import java.util.List;

/**
 * 检验标本数据
 */
public class SpecimenProcessBean implements Serializable {
    private static final long serialVersionUID = 3853632242330357806L;
    /**
     * Stored as given, including null. Serializing the bean also needs the runtime list and its
     * nodes to be serializable.
     */
    private List<SpecimenNode> mnSpecimenNodeDictPOJOList;
    private SpecimenItem mnSpecimenPOJO;

    public List<SpecimenNode> getMnSpecimenNodeDictPOJOList() {
        return mnSpecimenNodeDictPOJOList;
    }

    public SpecimenItem getMnSpecimenPOJO() {
        return mnSpecimenPOJO;
    }

    public void setMnSpecimenNodeDictPOJOList(List<SpecimenNode> mnSpecimenNodeDictPOJOList) {
        this.mnSpecimenNodeDictPOJOList = mnSpecimenNodeDictPOJOList;
    }

    public void setMnSpecimenPOJO(SpecimenItem mnSpecimenPOJO) {
        this.mnSpecimenPOJO = mnSpecimenPOJO;
    }
}
