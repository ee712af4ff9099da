// Stand-in for SmartLib's AdFriendlyObstructionPurpose (see tv.zenmetor.smartlib.SmartLib).
package tv.zenmetor.smartlib.ad;

public enum AdFriendlyObstructionPurpose {
    VIDEO_CONTROLS, CLOSE_AD, NOT_VISIBLE, OTHER
}
