// Stand-in for AndEngine's AssetBitmapTexture: checks that the image is there.
package org.andengine.opengl.texture.bitmap;

import android.content.res.AssetManager;
import java.io.IOException;
import org.andengine.opengl.texture.TextureManager;

public class AssetBitmapTexture {
	public AssetBitmapTexture(TextureManager pTextureManager, AssetManager pAssetManager, String pAssetPath) throws IOException {
		pAssetManager.open(pAssetPath).close();
	}

	/**
	 * Uploads nothing, unlike AndEngine.
	 */
	public void load() { }
}
