/*
 * Holds a routing rule's action and condition objects; each getter creates an empty instance when
 * its field is null, so neither getter ever returns null.
 */
package com.cytevan.core.business_center.requestdispatch;

/**
 * 路由表 action 与 condition
 */

public class RulesBeen {
    ActionBeen actions;
    ConditionBeen conditions;

    public ActionBeen getActions() {
        if (actions == null) actions = new ActionBeen();
        return actions;
    }

    public void setActions(ActionBeen actions) {
        this.actions = actions;
    }

    public ConditionBeen getConditions() {
        if (conditions == null) conditions = new ConditionBeen();
        return conditions;
    }

    public void setConditions(ConditionBeen conditions) {
        this.conditions = conditions;
    }
}
