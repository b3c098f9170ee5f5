/*
 * Returns the fixed loader target string "neoforge" from one static method that keeps no state.
 */
package architectury_inject_durability_overhaul_common_312ceba58130462d9036f8dc73dbe1ee_b15ba48daa55ff0b76bf5c9e1ecf1004c4d28d05d52d216d8dd9ad726a179417durability_overhaul200devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
