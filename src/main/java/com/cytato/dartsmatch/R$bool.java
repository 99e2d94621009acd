/*
 * Holds seven named int constants in a non-instantiable final class, numbered one apart from
 * 2130968576 through 2130968582 in declaration order.
 */
package com.cytato.dartsmatch;

public final class R$bool {

    /**
     * Private, so the class is never instantiated.
     */
    private R$bool() {}

    public static final int abc_action_bar_embed_tabs = 2130968576;
    public static final int abc_config_actionMenuItemAllCaps = 2130968577;
    public static final int enable_system_alarm_service_default = 2130968578;
    public static final int enable_system_foreground_service_default = 2130968579;
    public static final int enable_system_job_service_default = 2130968580;
    public static final int mtrl_btn_textappearance_all_caps = 2130968581;
    public static final int workmanager_test_configuration = 2130968582;
}
