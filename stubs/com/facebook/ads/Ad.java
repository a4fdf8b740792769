// Stand-in for Facebook Audience Network's Ad (not the real SDK): ads are not served here.
package com.facebook.ads;

/**
 * Empty here, while the SDK's Ad declares destroy and getPlacementId.
 */
public interface Ad {
}
