package bP5.JNlJUJ.g1mxBmY;

import java.io.File;

import net.minecraft.class_310;

public class ClientPaths {
    /**
     * Resolved once, when the class loads, from the client's field_1697.
     */
    public static final String CONFIG_PATH_MAIN = new File(class_310.method_1551().field_1697, "configs").getPath();
}
