/*
 * Callback that passes the index of the chosen item to its implementer.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

public interface SelectionListener {
    void onSelected(int index);
}
