/*
 * Defines a LoadState enum with four constants and no other members.
 */
package app.loadstate;

public enum LoadState {
    Complete, Loading, Fail, End
}
