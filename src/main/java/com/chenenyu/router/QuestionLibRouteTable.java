package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.question.ui.app.CommonQuestionEditActivity;

import java.util.Map;

public class QuestionLibRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("question://CommonQuestionEditActivity", CommonQuestionEditActivity.class);
    }
}
