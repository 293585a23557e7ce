/* The backend stand-in's calls for the account area (see Backend). */
package backend;

final class AccountApi {
    private AccountApi() {
    }

    static void register() {
    }
}
