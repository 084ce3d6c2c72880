package android.bld.scan.aidl;

/** Stand-in for the scanner device SDK's symbology entry (android.bld, not served): the type of ScanManager.getSymbologyList()'s items. */
public interface FatherData {
}
