package zalleVel;

/**
 * The type of a field in a proto, by its name in the protos file, and its protobuf wire type.
 */
public enum FieldType {
    /**
     * The number is the protobuf wire type: 0 varint, 5 fixed 32-bit, 1 fixed 64-bit, 2
     * length-delimited.
     */
    iHmisWd_rewatermelon(0), Wazx2oD_rewatermelon(0), T00FwA7_rewatermelon(0), O51ltU6_rewatermelon(5),
    TsFjfKF_rewatermelon(1), CIPIc28_rewatermelon(2), oOZTbGM_rewatermelon(2);

    private final int value;

    FieldType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** A name that is not one of the scalar types names a message. */
    public static FieldType forName(String name) {
        // Case-sensitive. uInt32 and int32 share one constant, and any unknown name, typos
        // included, is read as a nested message.
        switch (name) {
            case "uInt32":
            case "int32":
                return iHmisWd_rewatermelon;
            case "sInt32":
                return Wazx2oD_rewatermelon;
            case "sInt64":
                return T00FwA7_rewatermelon;
            case "float":
                return O51ltU6_rewatermelon;
            case "double":
                return TsFjfKF_rewatermelon;
            case "string":
                return CIPIc28_rewatermelon;
            default:
                return oOZTbGM_rewatermelon;
        }
    }
}
