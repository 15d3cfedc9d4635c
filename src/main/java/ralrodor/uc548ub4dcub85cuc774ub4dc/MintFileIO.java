/*
 * Each readAsset call passes its name unchanged to the held AssetManager, so a missing asset
 * surfaces as that manager's IOException.
 */
package ralrodor.uc548ub4dcub85cuc774ub4dc;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * FileIO over the activity's AssetManager.
 */
public class MintFileIO implements FileIO {
    private final AssetManager assets;

    public MintFileIO(AssetManager assets) {
        this.assets = assets;
    }

    @Override
    public InputStream readAsset(String fileName) throws IOException {
        // Nothing is cached, so every call opens a separate stream.
        return assets.open(fileName);
    }
}
