/*
 * Static setters that write straight into a PrepTubesActivity's package-visible fields.
 * injectAdapter and injectSpecimenItems fill the prepared adapter and list, while
 * injectSecondAdapter and injectSelectedItems fill the unprepared ones. They hold no state and
 * each writes a different field, so call order does not matter.
 */
package com.drarodor.mobilenurse_library.mvp.lab.prep_tubes;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.PrepTubesAdapter;

import java.util.List;

public final class PrepTubesActivityInjector
{
  public static void injectAdapter(PrepTubesActivity activity, PrepTubesAdapter adapter)
  {
    activity.preparedAdapter = adapter;
  }
  
  public static void injectSecondAdapter(PrepTubesActivity activity, PrepTubesAdapter adapter)
  {
    activity.unpreparedAdapter = adapter;
  }
  
  public static void injectSelectedItems(PrepTubesActivity activity, List<SpecimenItem> items)
  {
    activity.unpreparedItems = items;
  }
  
  public static void injectSpecimenItems(PrepTubesActivity activity, List<SpecimenItem> items)
  {
    activity.preparedItems = items;
  }
}
