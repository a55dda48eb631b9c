package BaoJRs.v3VWFOC;

public @interface u976u539u3b8u3e1u43c {
}
