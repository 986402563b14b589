// Stand-in for Adobe Pass AccessEnablerException.
package com.adobe.adobepass.accessenabler.api;

public class AccessEnablerException extends Exception {
}
