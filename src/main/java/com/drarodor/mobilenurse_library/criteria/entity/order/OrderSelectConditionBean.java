package com.drarodor.mobilenurse_library.criteria.entity.order;

import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;

/**
 * One order-class filter of the order viewer (code = the order class sent in OrderListQuery, name =
 * its label), shown in a HorizontalSelectorAdapter.
 */
public class OrderSelectConditionBean extends SelectNameCode {
}
