package YDKX;

public @interface u41bu308du4ffu30bcu306du30dbu57f {
}
