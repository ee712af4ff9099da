// Stand-in for FreeWheel's Open Measurement friendly obstruction (see tv.freewheel.ad.AdManager).
package tv.freewheel.extension.openmeasurement;

import android.view.View;
import tv.freewheel.ad.interfaces.IConstants;

public class FWOMSDKFriendlyObstructionConfiguration {
    final View view;
    final IConstants.FWFriendlyObstructionPurpose purpose;
    final String reason;

    public FWOMSDKFriendlyObstructionConfiguration(View view, IConstants.FWFriendlyObstructionPurpose purpose,
            String reason) {
        this.view = view;
        this.purpose = purpose;
        this.reason = reason;
    }
}
