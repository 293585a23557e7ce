/* The backend stand-in's calls for the home area (see Backend). */
package backend;

final class HomeApi {
    private HomeApi() {
    }

    static void register() {
    }
}
