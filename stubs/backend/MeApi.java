/* The backend stand-in's calls for the me area (see Backend). */
package backend;

final class MeApi {
    private MeApi() {
    }

    static void register() {
    }
}
