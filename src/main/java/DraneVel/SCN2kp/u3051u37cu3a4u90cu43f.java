package DraneVel.SCN2kp;

public @interface u3051u37cu3a4u90cu43f {
}
