package ralrodor.OpenGL;

/**
 * Axis-aligned rectangle in world units, y up: lowerLeft is the bottom-left corner.
 */
public class Rectangle {
    public final Vector2 lowerLeft;
    public float width, height;

    public Rectangle(float x, float y, float width, float height) {
        this.lowerLeft = new Vector2(x, y);
        this.width = width;
        this.height = height;
    }
}
