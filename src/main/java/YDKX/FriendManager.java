package YDKX;

import java.util.LinkedHashSet;
import java.util.Set;

import lombok.Getter;

public class FriendManager {
    @Getter
    public static final FriendManager instance = new FriendManager();
    /**
     * Insertion-ordered; duplicates are ignored and names match case-sensitively.
     */
    public final Set<String> friends = new LinkedHashSet<>();

    public boolean contains(String name) {
        return friends.contains(name);
    }

    public void add(String name) {
        friends.add(name);
    }
}
