// Stand-in for CameraX's androidx.camera.core.impl.Identifier (camera-core is not served here): the
// value-holding identifier type that the app's copy of its implementation class
// (AutoValue_Identifier) extends.
package androidx.camera.core.impl;

public abstract class Identifier {
    public abstract Object getValue();
}
