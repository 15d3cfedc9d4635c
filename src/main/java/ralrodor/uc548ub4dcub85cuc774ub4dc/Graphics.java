package ralrodor.uc548ub4dcub85cuc774ub4dc;

/**
 * Placeholder for a canvas-based graphics service. The engine draws with GLES20 through
 * GLGraphics instead, so getGraphics() throws and nothing implements this.
 */
public interface Graphics {
}
