/* The backend stand-in's calls for the addresses area (see Backend). */
package backend;

final class AddressApi {
    private AddressApi() {
    }

    static void register() {
    }
}
