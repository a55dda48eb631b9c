package bP5.JNlJUJ.g1mxBmY;

/**
 * Value is public and subclass constructors write it directly, skipping setValue and any clamping.
 */
public abstract class Setting<T> {
    public final String name;
    public T value;

    public Setting(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
