// Stand-in for Play services' AdView.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View directly, unlike Play services' AdView, which is a ViewGroup.
 */
public class AdView extends View {
	public AdView(Context pContext, AttributeSet pAttrs) { super(pContext, pAttrs); }
}
