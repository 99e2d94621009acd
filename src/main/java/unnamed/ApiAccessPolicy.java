/*
 * Access policy contract that lists web-app API classes and decides whether a request may proceed:
 * directly, internally, forwarded, or by one parameter.
 */
package unnamed;

public interface ApiAccessPolicy {
    Class[] getWebAppApiClassList();
    boolean canAccess(ApiRequest request);
    boolean canAccessInternal(ApiRequest request);

    boolean canAccessForward(ApiRequest request);
    boolean canAccessWithParams(ApiRequest request, String paramKey, String paramValue);
}
