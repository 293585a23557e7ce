/* The backend stand-in's calls for the school area (see Backend). */
package backend;

final class SchoolApi {
    private SchoolApi() {
    }

    static void register() {
    }
}
