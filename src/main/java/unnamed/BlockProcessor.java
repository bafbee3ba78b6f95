package unnamed;

/**
 * A step over a block of bytes: BitsliceBlockProcessor, BitsliceTransform, StateMixer and
 * StatePermutation each implement one of these three methods.
 */
interface BlockProcessor {
    default void processBlock(byte[] input, byte[] output) {
    }

    default void transform(byte[] input, byte[] output) {
    }

    default void permute(byte[] input, byte[] output) {
    }
}
