package com.drarodor.ysz.question.dataholder;

/**
 * The kinds of a questionnaire question, by the type code a question carries (questionType).
 */
public enum QuestionType {
    SINGLE_CHOICE("1"),
    MULTY_CHOICE("2"),
    ANSWER("3"),
    SINGLE_CHOICE_AND_ANSWER("4"),
    MULTY_CHOICE_AND_ANSWER("5"),
    TIME_PICK("6"),
    PICTURE("7");

    private final String type;

    QuestionType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
