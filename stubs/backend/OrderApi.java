/* The backend stand-in's calls for the orders area (see Backend). */
package backend;

final class OrderApi {
    private OrderApi() {
    }

    static void register() {
    }
}
