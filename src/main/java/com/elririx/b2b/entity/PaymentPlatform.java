package com.elririx.b2b.entity;

/**
 * Payment option with a logo string, an int logo id, a name and an id.
 */
public class PaymentPlatform {

    public String pluginLogo;
    public String pluginId;
    public String pluginName;
    public int pluginLogoId;

    /**
     * Arguments run logo, name, id, logo id, which differs from the field order, so callers must
     * pass name before id.
     */
    public PaymentPlatform(String pluginLogo, String pluginName, String pluginId, int pluginLogoId) {
        this.pluginLogo = pluginLogo;
        this.pluginId = pluginId;
        this.pluginName = pluginName;
        this.pluginLogoId = pluginLogoId;
    }
}
