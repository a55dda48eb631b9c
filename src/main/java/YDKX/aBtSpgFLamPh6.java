package YDKX;

import java.util.LinkedHashSet;
import java.util.Set;

import lombok.Getter;

public class aBtSpgFLamPh6 {
    @Getter
    public static final aBtSpgFLamPh6 instance = new aBtSpgFLamPh6();
    public final Set<String> friends = new LinkedHashSet<>();

    public boolean contains(String name) {
        return friends.contains(name);
    }

    public void add(String name) {
        friends.add(name);
    }
}
