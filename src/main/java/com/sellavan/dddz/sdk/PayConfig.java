/*
 * Holds static payment settings: an app id, a private key and a Base64 public key. AiBeiPay reads
 * none of them.
 */
package com.sellavan.dddz.sdk;

public class PayConfig {

    public static final String appid = "YOUR_APP_ID";
    public static final String privateKey = "YOUR_PRIVATE_KEY";
    public static final String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCijItVDs+kv7LfA9S1moLsfsFyiK1hPocjx3yPhNQ+zLQBCSSe4AeuGYN/EFtUTeylK7DJCsL/9Xefj7V0UDkQ7txgXfKqaXL4vwFUa9uQ93GgHg0La7BXo9+V1+42MCUAPYosCO67/EUb0fTWMLHzmR2qDzV8kFhUBSu/kbL9dwIDAQAB";

}
