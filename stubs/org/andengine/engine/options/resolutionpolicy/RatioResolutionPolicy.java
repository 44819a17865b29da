// Stand-in for AndEngine's RatioResolutionPolicy.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	/**
	 * Ratio is ignored.
	 */
	public RatioResolutionPolicy(float pWidth, float pHeight) { }
}
