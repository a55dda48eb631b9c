/*
 * Annotation with one required alias element of type ekupdRVWAuk and default retention.
 */
package evreNix;

import DraneVel.SCN2kp.ekupdRVWAuk;

public @interface jOYOIJjI1mD {
    ekupdRVWAuk alias();
}
