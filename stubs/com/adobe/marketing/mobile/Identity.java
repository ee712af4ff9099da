// Stand-in for Adobe Experience Platform Mobile SDK's Identity extension (see MobileCore): one
// Experience Cloud ID for the process, made of 38 random digits as the service hands out.
package com.adobe.marketing.mobile;

import java.security.SecureRandom;

public final class Identity {
    private static String ecid;

    private Identity() {
    }

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        callback.call(ecid());
    }

    private static synchronized String ecid() {
        if (ecid == null) {
            SecureRandom random = new SecureRandom();
            StringBuilder digits = new StringBuilder();
            for (int i = 0; i < 38; i++) {
                digits.append(random.nextInt(10));
            }
            ecid = digits.toString();
        }
        return ecid;
    }
}
