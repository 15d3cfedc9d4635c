package ralrodor.uc548ub4dcub85cuc774ub4dc;

import java.io.IOException;
import java.io.InputStream;

/**
 * Read access to the app's bundled assets.
 */
public interface FileIO {
    /**
     * Opens the asset at fileName (relative to the assets folder). The caller closes the stream.
     */
    InputStream readAsset(String fileName) throws IOException;
}
