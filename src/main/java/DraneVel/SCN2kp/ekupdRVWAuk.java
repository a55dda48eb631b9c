package DraneVel.SCN2kp;

/**
 * Only one constant, so values() has length one.
 */
public enum ekupdRVWAuk {
    dev_t
}
