/*
 * Holds an app key supplied at construction and reports a fixed network name.
 */
package unnamed;

public class AdapterConfig {

  public String appKey = null;


  public AdapterConfig(String appKey) {
    this.appKey = appKey;
  }



  public String getNetworkName() {
    return "UnityAds";
  }



  public String getAppKey() {
    return appKey;
  }
}
