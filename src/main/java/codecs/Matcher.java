/*
 * Scores a candidate, such as a codec, against what the matcher was built for; 0 means no match.
 */
package codecs;

public interface Matcher {
    int matches(Object candidate);
}
