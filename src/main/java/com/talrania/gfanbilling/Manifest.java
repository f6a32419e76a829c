package com.talrania.gfanbilling;

/** 
 * Manifest class for Gfan IAP plugin. 
 */
public final class Manifest 
{
    /**
     * Nested like Android's Manifest.permission. It holds the pay SDK's permission name.
     */
    public static final class permission 
    {
        public static final String permission                    = "com.mappn.sdk.pay.permission";
    }
}
