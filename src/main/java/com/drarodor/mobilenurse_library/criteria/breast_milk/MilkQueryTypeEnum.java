package com.drarodor.mobilenurse_library.criteria.breast_milk;

/**
 * The two lists of the milk query page: breast-milk records and feeding records. The code is the
 * `type` the server gives each status of the query's status dictionary.
 */
public enum MilkQueryTypeEnum {
    BREAST_MILK("母乳", "1"),
    MILK_FEED("喂养", "2");

    private String name;
    private String code;

    MilkQueryTypeEnum(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
