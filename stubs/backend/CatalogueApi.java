/* The backend stand-in's calls for the catalogue area (see Backend). */
package backend;

final class CatalogueApi {
    private CatalogueApi() {
    }

    static void register() {
    }
}
