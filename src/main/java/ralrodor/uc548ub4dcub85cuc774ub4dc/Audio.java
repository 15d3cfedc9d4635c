package ralrodor.uc548ub4dcub85cuc774ub4dc;

/**
 * Creates short sound effects from assets.
 */
public interface Audio {
    /**
     * Starts loading the asset at fileName and returns its Sound at once; loading finishes in
     * the background.
     */
    Sound newSound(String fileName);
}
