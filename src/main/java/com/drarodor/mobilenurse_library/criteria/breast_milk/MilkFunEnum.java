/*
 * Pairs each milk function constant with a display name and a string code, numbered "0" to "4" in
 * declaration order.
 */
package com.drarodor.mobilenurse_library.criteria.breast_milk;

public enum  MilkFunEnum {
    STORE("存入","0"),
    TAKEOUT("取出","1"),
    SUBPACKAGE("分装","2"),
    FEED("喂养","3"),
    QUERY("查询","4");

    private String name;
    private String code;

    MilkFunEnum(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
