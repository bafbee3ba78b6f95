/*
 * Runs a fixed, straight-line network of XOR, AND, OR and AND-NOT steps over the numbered word
 * fields of a CipherState object. BitsliceTransform keeps one CipherState reference, set at
 * construction, and its transform method reads and writes only that object's fields. Results
 * therefore reach the rest of the program through the state, not through a return value or the
 * byte arrays. There are no shifts or arithmetic, so every bit position of the words changes
 * independently of the others, and one pass computes the network for all bit lanes at once. Many
 * fields are read as inputs and then reused as scratch, so the order of the statements determines
 * the results.
 */
package unnamed;

/**
 * Instances can only be built inside the package, through the two constructors. Both store the
 * CipherState reference they are given, so processors built on the same state object see each
 * other's updates.
 */
final class BitsliceTransform implements BlockProcessor
{
	/**
	 * Assigned only in the constructor and never replaced afterwards. Every step of transform
	 * reads and writes through this reference, so the object passed in is the one that gets
	 * mutated.
	 */
	private CipherState state;

	/**
	 * Stores the caller's CipherState reference rather than a copy of it. Updates made by
	 * transform are therefore visible to any other code that holds the same object.
	 */
	private BitsliceTransform(CipherState state) { this.state = state; }

	// Applies one round of the bitsliced boolean circuit to the shared state words in place.
	@Override
	final public void transform(byte[] in, byte[] out) {
		state.w160 = state.w120 ^ state.w160;

		state.w160 = state.w160 ^ state.w25;

		state.w148 = state.w160 ^ state.w148;

		state.w121 = state.w25 & state.w121;

		state.w121 = state.w150 ^ state.w121;

		state.w150 = state.w1 ^ state.w55;

		state.w160 = state.w150 ^ state.w39;

		// With the next step, this leaves w120 = w39 & ~w150. For example, w39 = 1100 and w150 =
		// 1010 give an OR of 1110, and XOR with w150 gives 0100, which equals 1100 & ~1010.
		state.w120 = state.w39 | state.w150;

		state.w120 = state.w150 ^ state.w120;

		state.w73 = state.w120 ^ state.w73;

		// The OR of w39 and w150 is computed again because 29 already replaced w120 with a
		// different value.
		state.w120 = state.w39 | state.w150;

		state.w120 = state.w120 & ~state.w63;

		state.w120 = state.w155 ^ state.w120;

		state.w145 = state.w120 ^ state.w145;

		state.w120 = state.w1 & ~state.w39;

		state.w120 = state.w55 ^ state.w120;

		state.w120 = state.w63 | state.w120;

		state.w120 = state.w138 ^ state.w120;

		state.w120 = state.w47 | state.w120;

		state.w120 = state.w73 ^ state.w120;

		state.w73 = state.w1 ^ state.w17;

		state.w73 = state.w73 & state.w25;

		state.w73 = state.w147 ^ state.w73;

		state.w73 = state.w63 & ~state.w73;

		state.w73 = state.w121 ^ state.w73;

		// Steps of the form x = t ^ x fold a computed term into a field while keeping its earlier
		// contents. Applying the same term twice would cancel it, so each fold must run exactly
		// once and in this position.
		state.w99 = state.w73 ^ state.w99;

		state.w26 = state.w99 ^ state.w26;

		// w99 and w73 become scratch values here, derived from the freshly updated w26 and w42.
		// Their previous contents have already been folded onward at 63 and 65.
		state.w99 = state.w26 & ~state.w42;

		state.w73 = state.w42 | state.w26;

		state.w147 = state.w55 & state.w1;

		state.w138 = state.w147 & state.w63;

		state.w138 = state.w141 ^ state.w138;

		state.w138 = state.w138 & ~state.w47;

		state.w135 = state.w147 ^ state.w135;

		state.w70 = state.w135 ^ state.w70;

		state.w70 = state.w47 | state.w70;

		state.w135 = state.w147 & ~state.w39;

		state.w135 = state.w150 ^ state.w135;

		state.w135 = state.w63 | state.w135;

		state.w135 = state.w160 ^ state.w135;

		state.w85 = state.w135 ^ state.w85;

		state.w85 = state.w85 | state.w31;

		state.w85 = state.w72 ^ state.w85;

		state.w58 = state.w85 ^ state.w58;

		state.w85 = state.w42 & ~state.w58;

		state.w72 = state.w26 & ~state.w58;

		state.w135 = state.w39 | state.w147;

		state.w135 = state.w91 ^ state.w135;

		// Together with 111 this gives w91 = w147 & w39, because (a & ~b) ^ a keeps only the bits
		// where b is set. For a = 1100 and b = 1010, a & ~b = 0100, and 0100 ^ 1100 = 1000.
		state.w91 = state.w147 & ~state.w39;

		state.w91 = state.w147 ^ state.w91;

		state.w150 = state.w91 & ~state.w63;

		state.w150 = state.w89 ^ state.w150;

		state.w138 = state.w150 ^ state.w138;

		state.w138 = state.w138 | state.w31;

		state.w138 = state.w120 ^ state.w138;

		state.w60 = state.w138 ^ state.w60;

		// Up to 215, the scratch fields are built only from w6, w14, w38 and the w60 just updated
		// at 123. All of them must stay after that fold.
		state.w138 = state.w6 & state.w60;

		state.w120 = state.w6 & ~state.w60;

		state.w120 = state.w120 & state.w14;

		state.w120 = state.w60 ^ state.w120;

		state.w111 = state.w60 ^ state.w111;

		state.w150 = state.w60 & ~state.w38;

		// w89 and w150 receive the same product. w89 keeps it until 283, while w150 goes on
		// changing at 141 through 147, which is why the value is held in two fields.
		state.w89 = state.w6 & state.w150;

		state.w150 = state.w6 & state.w150;

		state.w150 = state.w60 ^ state.w150;

		state.w161 = state.w150 ^ state.w161;

		state.w150 = state.w150 & ~state.w14;

		state.w150 = state.w60 ^ state.w150;

		state.w141 = state.w38 & ~state.w60;

		state.w155 = state.w6 & state.w141;

		state.w155 = state.w141 ^ state.w155;

		state.w155 = state.w155 & ~state.w14;

		state.w141 = state.w6 & state.w141;

		state.w141 = state.w14 & ~state.w141;

		state.w141 = state.w111 ^ state.w141;

		// w111 is reassigned repeatedly: to w38 | w60 here, to w38 & w60 at 177, and later at 343
		// and 633. Each reader in between sees only the most recent assignment.
		state.w111 = state.w38 | state.w60;

		state.w106 = state.w6 & ~state.w111;

		state.w138 = state.w111 ^ state.w138;

		state.w138 = state.w14 & ~state.w138;

		state.w132 = state.w111 & ~state.w60;

		state.w132 = state.w6 & ~state.w132;

		state.w132 = state.w111 ^ state.w132;

		state.w111 = state.w38 & state.w60;

		state.w97 = state.w111 ^ state.w6;

		state.w97 = state.w14 | state.w97;

		state.w108 = state.w60 & ~state.w111;

		state.w110 = state.w6 & ~state.w108;

		state.w66 = state.w110 & state.w14;

		state.w110 = state.w14 | state.w110;

		state.w110 = state.w159 ^ state.w110;

		state.w108 = state.w6 & ~state.w108;

		state.w108 = state.w111 ^ state.w108;

		state.w97 = state.w108 ^ state.w97;

		state.w92 = state.w111 ^ state.w92;

		state.w92 = state.w14 & state.w92;

		state.w92 = state.w159 ^ state.w92;

		// The incoming w159 was read at 191 and 203 before being replaced here with w38 ^ w60.
		// Moving this step earlier would change both of those results.
		state.w159 = state.w38 ^ state.w60;

		state.w136 = state.w6 & ~state.w159;

		state.w136 = state.w111 ^ state.w136;

		state.w138 = state.w136 ^ state.w138;

		state.w159 = state.w159 ^ state.w6;

		state.w66 = state.w159 ^ state.w66;

		state.w157 = state.w91 ^ state.w157;

		state.w157 = state.w47 | state.w157;

		state.w157 = state.w109 ^ state.w157;

		state.w157 = state.w157 & ~state.w31;

		state.w157 = state.w145 ^ state.w157;

		state.w10 = state.w157 ^ state.w10;

		// This reads the w55 & w1 product from 71, so the result on each bit is w55 & ~w1. With
		// w55 = 1100 and w1 = 1010, the product is 1000 and the result is 0100.
		state.w147 = state.w55 & ~state.w147;

		state.w147 = state.w39 | state.w147;

		state.w147 = state.w154 ^ state.w147;

		state.w154 = state.w63 & ~state.w147;

		state.w154 = state.w160 ^ state.w154;

		state.w64 = state.w154 ^ state.w64;

		state.w147 = state.w147 & ~state.w63;

		state.w147 = state.w135 ^ state.w147;

		state.w70 = state.w147 ^ state.w70;

		state.w70 = state.w70 & ~state.w31;

		state.w70 = state.w64 ^ state.w70;

		state.w8 = state.w70 ^ state.w8;

		// Several fields get the same w8 & w32 product (255, 261, 267) or the same w8 & ~w32
		// difference (253, 263, 269). Each copy is reshaped differently later, so they cannot
		// share one field.
		state.w70 = state.w8 & ~state.w32;

		state.w64 = state.w8 & state.w32;

		state.w147 = state.w64 & ~state.w24;

		state.w135 = state.w64 & ~state.w24;

		state.w154 = state.w8 & state.w32;

		// Together with 265 this yields w8 | w32. Where w32 is 1 the XOR forces a 1, and where w32
		// is 0 the masked term passes w8 through unchanged.
		state.w160 = state.w8 & ~state.w32;

		state.w160 = state.w32 ^ state.w160;

		state.w157 = state.w8 & state.w32;

		state.w145 = state.w8 & ~state.w32;

		state.w109 = state.w9 & ~state.w1;

		state.w126 = state.w109 ^ state.w126;

		state.w126 = state.w126 & ~state.w63;

		state.w126 = state.w121 ^ state.w126;

		state.w151 = state.w126 ^ state.w151;

		state.w30 = state.w151 ^ state.w30;

		state.w89 = state.w30 | state.w89;

		state.w89 = state.w120 ^ state.w89;

		state.w132 = state.w30 | state.w132;

		state.w132 = state.w108 ^ state.w132;

		state.w155 = state.w30 | state.w155;

		state.w155 = state.w97 ^ state.w155;

		state.w143 = state.w30 ^ state.w143;

		// w97 keeps w0 | w30 for 305 and 309. w108 becomes (w0 | w30) & ~w30, which is w0 & ~w30.
		state.w97 = state.w0 | state.w30;

		state.w108 = state.w97 & ~state.w30;

		state.w120 = state.w54 & ~state.w108;

		state.w120 = state.w0 ^ state.w120;

		state.w151 = state.w54 & ~state.w97;

		state.w151 = state.w97 ^ state.w151;

		state.w126 = state.w54 & ~state.w97;

		// w121 = w0 & w30 is read at 313, 317, 319, 339, 349 and 691 before 831 reassigns it. The
		// repeated w54 & w121 products each feed a different destination.
		state.w121 = state.w0 & state.w30;

		state.w91 = state.w54 & state.w121;

		state.w91 = state.w0 ^ state.w91;

		state.w159 = state.w54 & state.w121;

		state.w136 = state.w54 & state.w121;

		state.w136 = state.w30 ^ state.w136;

		state.w81 = state.w0 & ~state.w30;

		state.w126 = state.w81 ^ state.w126;

		state.w119 = state.w54 & state.w81;

		state.w77 = state.w81 ^ state.w54;

		state.w87 = state.w54 & state.w81;

		state.w87 = state.w30 ^ state.w87;

		state.w96 = state.w54 & state.w81;

		state.w163 = state.w54 & state.w81;

		state.w163 = state.w121 ^ state.w163;

		state.w81 = state.w54 & state.w81;

		state.w111 = state.w111 & ~state.w30;

		state.w111 = state.w106 ^ state.w111;

		state.w106 = state.w54 & state.w30;

		state.w106 = state.w121 ^ state.w106;

		state.w164 = state.w30 & ~state.w0;

		state.w119 = state.w164 ^ state.w119;

		state.w164 = state.w54 & state.w164;

		state.w138 = state.w30 | state.w138;

		state.w138 = state.w141 ^ state.w138;

		state.w141 = state.w54 & state.w30;

		state.w141 = state.w0 ^ state.w141;

		// Clearing a field on the bits where w30 is 1 and then XORing a partner makes it equal the
		// partner on those bits. For example, w161 = 0110, w30 = 0100 and w92 = 0011 give 0010,
		// then 0001.
		state.w161 = state.w161 & ~state.w30;

		state.w161 = state.w92 ^ state.w161;

		state.w110 = state.w110 & ~state.w30;

		state.w110 = state.w66 ^ state.w110;

		// The incoming w66 was consumed at 371, so it is free to take w0 ^ w30 here.
		state.w66 = state.w0 ^ state.w30;

		state.w92 = state.w54 & ~state.w66;

		state.w164 = state.w66 ^ state.w164;

		state.w96 = state.w66 ^ state.w96;

		state.w66 = state.w54 & ~state.w66;

		state.w66 = state.w0 ^ state.w66;

		state.w150 = state.w150 & ~state.w30;

		state.w150 = state.w83 ^ state.w150;

		state.w67 = state.w109 ^ state.w67;

		state.w122 = state.w67 ^ state.w122;

		state.w95 = state.w122 ^ state.w95;

		state.w95 = state.w33 & ~state.w95;

		state.w95 = state.w13 ^ state.w95;

		state.w40 = state.w95 ^ state.w40;

		// w95 and w13 both hold w24 & ~w40, and w122 and w67 both hold w40 | w24. The pairs
		// separate at 1341, 1385, 1295 and 1395, where each copy is combined differently.
		state.w95 = state.w24 & ~state.w40;

		state.w13 = state.w24 & ~state.w40;

		state.w122 = state.w40 | state.w24;

		state.w67 = state.w40 | state.w24;

		// With 411 this gives (w17 | w1) ^ w1 = w17 & ~w1. For example, w17 = 1100 and w1 = 1010
		// give 1110, then 0100.
		state.w109 = state.w17 | state.w1;

		state.w109 = state.w1 ^ state.w109;

		state.w109 = state.w109 & state.w25;

		state.w109 = state.w156 ^ state.w109;

		state.w90 = state.w109 ^ state.w90;

		state.w90 = state.w33 & ~state.w90;

		state.w90 = state.w148 ^ state.w90;

		state.w12 = state.w90 ^ state.w12;

		state.w104 = state.w104 & ~state.w2;

		state.w104 = state.w139 ^ state.w104;

		state.w80 = state.w104 ^ state.w80;

		state.w80 = state.w56 | state.w80;

		state.w80 = state.w124 ^ state.w80;

		state.w37 = state.w80 ^ state.w37;

		// Through 487, many fields are masked with the fresh w37 from 435, by AND or AND-NOT, and
		// then XORed with a partner. This step uses the incoming w68, so it must stay ahead of any
		// reassignment of w68.
		state.w68 = state.w37 & state.w68;

		state.w68 = state.w18 ^ state.w68;

		state.w68 = state.w68 | state.w61;

		// The incoming w18 was read at 439 and only then replaced by w37 & w75. Likewise, w75 is
		// masked at 469 only after this step has read its incoming value.
		state.w18 = state.w37 & state.w75;

		state.w18 = state.w65 ^ state.w18;

		state.w18 = state.w130 | state.w18;

		state.w140 = state.w37 & state.w140;

		state.w140 = state.w94 ^ state.w140;

		state.w78 = state.w37 & ~state.w78;

		state.w78 = state.w128 ^ state.w78;

		state.w74 = state.w37 & state.w74;

		state.w74 = state.w76 ^ state.w74;

		state.w74 = state.w74 | state.w61;

		state.w76 = state.w37 & ~state.w118;

		state.w76 = state.w79 ^ state.w76;

		state.w18 = state.w76 ^ state.w18;

		state.w75 = state.w37 & state.w75;

		state.w75 = state.w144 ^ state.w75;

		state.w75 = state.w130 | state.w75;

		state.w125 = state.w37 & state.w125;

		state.w125 = state.w71 ^ state.w125;

		state.w125 = state.w125 & ~state.w61;

		state.w84 = state.w37 & ~state.w84;

		state.w84 = state.w69 ^ state.w84;

		state.w68 = state.w84 ^ state.w68;

		state.w16 = state.w68 ^ state.w16;

		// w68 now holds w32 & w16 and is read repeatedly until 549 replaces it with w16 | w32.
		state.w68 = state.w32 & state.w16;

		state.w157 = state.w68 ^ state.w157;

		state.w157 = state.w24 | state.w157;

		state.w84 = state.w32 & ~state.w68;

		state.w84 = state.w8 & ~state.w84;

		state.w84 = state.w68 ^ state.w84;

		state.w69 = state.w8 & state.w68;

		state.w71 = state.w8 & state.w16;

		state.w144 = state.w71 & ~state.w24;

		state.w144 = state.w160 ^ state.w144;

		state.w71 = state.w24 | state.w71;

		state.w76 = state.w32 & ~state.w16;

		state.w76 = state.w76 ^ state.w8;

		state.w135 = state.w76 ^ state.w135;

		state.w135 = state.w135 & ~state.w0;

		state.w79 = state.w16 & ~state.w32;

		state.w128 = state.w8 & state.w79;

		state.w128 = state.w68 ^ state.w128;

		state.w128 = state.w24 | state.w128;

		state.w128 = state.w84 ^ state.w128;

		state.w154 = state.w79 ^ state.w154;

		state.w84 = state.w154 & ~state.w24;

		state.w84 = state.w70 ^ state.w84;

		state.w84 = state.w84 & ~state.w0;

		state.w84 = state.w144 ^ state.w84;

		state.w154 = state.w24 & ~state.w154;

		state.w154 = state.w70 ^ state.w154;

		state.w154 = state.w0 | state.w154;

		state.w144 = state.w79 & ~state.w0;

		state.w79 = state.w79 | state.w24;

		state.w68 = state.w16 | state.w32;

		state.w94 = state.w68 ^ state.w8;

		state.w157 = state.w94 ^ state.w157;

		state.w94 = state.w68 & ~state.w32;

		state.w145 = state.w94 ^ state.w145;

		state.w65 = state.w145 | state.w24;

		state.w65 = state.w64 ^ state.w65;

		state.w65 = state.w65 & ~state.w0;

		state.w145 = state.w145 | state.w24;

		state.w145 = state.w76 ^ state.w145;

		state.w154 = state.w145 ^ state.w154;

		state.w145 = state.w8 & ~state.w68;

		state.w145 = state.w68 ^ state.w145;

		state.w145 = state.w24 & ~state.w145;

		state.w145 = state.w160 ^ state.w145;

		state.w144 = state.w145 ^ state.w144;

		state.w145 = state.w16 ^ state.w32;

		state.w160 = state.w8 & state.w145;

		state.w160 = state.w94 ^ state.w160;

		state.w79 = state.w160 ^ state.w79;

		state.w79 = state.w79 & ~state.w0;

		state.w79 = state.w128 ^ state.w79;

		state.w71 = state.w145 ^ state.w71;

		state.w135 = state.w71 ^ state.w135;

		state.w147 = state.w145 ^ state.w147;

		state.w147 = state.w0 | state.w147;

		state.w147 = state.w157 ^ state.w147;

		state.w69 = state.w145 ^ state.w69;

		state.w69 = state.w24 & state.w69;

		state.w69 = state.w70 ^ state.w69;

		state.w65 = state.w69 ^ state.w65;

		state.w115 = state.w37 & state.w115;

		state.w115 = state.w131 ^ state.w115;

		state.w75 = state.w115 ^ state.w75;

		state.w118 = state.w37 & ~state.w118;

		state.w118 = state.w133 ^ state.w118;

		state.w118 = state.w118 | state.w130;

		state.w107 = state.w37 & ~state.w107;

		state.w107 = state.w114 ^ state.w107;

		state.w107 = state.w107 & ~state.w61;

		state.w107 = state.w78 ^ state.w107;

		state.w22 = state.w107 ^ state.w22;

		// The fresh w22 works as a per-bit switch. Where w22 is 0, (w22 & ~x) ^ y and (x & w22) ^
		// y both reduce to y, so the folds into w29, w33, w51 and w55 receive only the partner
		// term on those bits.
		state.w111 = state.w22 & ~state.w111;

		state.w111 = state.w110 ^ state.w111;

		state.w29 = state.w111 ^ state.w29;

		state.w89 = state.w89 & state.w22;

		state.w89 = state.w150 ^ state.w89;

		state.w33 = state.w89 ^ state.w33;

		state.w132 = state.w22 & ~state.w132;

		state.w132 = state.w138 ^ state.w132;

		state.w51 = state.w132 ^ state.w51;

		state.w161 = state.w22 & ~state.w161;

		state.w161 = state.w155 ^ state.w161;

		state.w55 = state.w161 ^ state.w55;

		state.w117 = state.w37 & ~state.w117;

		state.w117 = state.w142 ^ state.w117;

		state.w118 = state.w117 ^ state.w118;

		state.w117 = state.w59 & state.w118;

		state.w117 = state.w75 ^ state.w117;

		state.w62 = state.w117 ^ state.w62;

		// In the pairs that follow, a value is masked with ~w62 and then XORed with a partner. On
		// bits where w62 is 1 the partner passes unchanged; the OR forms at 707, 741 and 749
		// instead force those bits to 1 before the XOR.
		state.w117 = state.w163 & ~state.w62;

		state.w117 = state.w66 ^ state.w117;

		state.w117 = state.w38 & ~state.w117;

		state.w66 = state.w120 & ~state.w62;

		state.w66 = state.w136 ^ state.w66;

		state.w97 = state.w97 & ~state.w62;

		state.w97 = state.w91 ^ state.w97;

		state.w97 = state.w38 & ~state.w97;

		state.w87 = state.w87 & ~state.w62;

		state.w87 = state.w120 ^ state.w87;

		state.w91 = state.w62 & ~state.w119;

		state.w91 = state.w121 ^ state.w91;

		state.w151 = state.w151 & ~state.w62;

		state.w151 = state.w30 ^ state.w151;

		state.w97 = state.w151 ^ state.w97;

		state.w97 = state.w46 | state.w97;

		state.w151 = state.w120 & ~state.w62;

		state.w151 = state.w163 ^ state.w151;

		state.w151 = state.w38 & state.w151;

		state.w141 = state.w62 | state.w141;

		state.w141 = state.w77 ^ state.w141;

		state.w151 = state.w141 ^ state.w151;

		state.w97 = state.w151 ^ state.w97;

		state.w11 = state.w97 ^ state.w11;

		state.w65 = state.w65 & ~state.w62;

		state.w65 = state.w154 ^ state.w65;

		state.w31 = state.w65 ^ state.w31;

		state.w65 = state.w31 | state.w55;

		state.w97 = state.w65 & ~state.w55;

		state.w151 = state.w55 & state.w31;

		state.w141 = state.w55 & ~state.w151;

		state.w77 = state.w31 & ~state.w55;

		state.w136 = state.w31 ^ state.w55;

		state.w142 = state.w55 & ~state.w31;

		state.w96 = state.w96 & ~state.w62;

		state.w96 = state.w108 ^ state.w96;

		state.w108 = state.w62 | state.w164;

		state.w108 = state.w126 ^ state.w108;

		state.w108 = state.w38 & ~state.w108;

		state.w108 = state.w87 ^ state.w108;

		state.w84 = state.w62 | state.w84;

		state.w84 = state.w135 ^ state.w84;

		state.w84 = state.w84 ^ state.w130;

		state.w135 = state.w62 & ~state.w0;

		state.w135 = state.w163 ^ state.w135;

		state.w135 = state.w38 & state.w135;

		state.w135 = state.w91 ^ state.w135;

		state.w135 = state.w46 | state.w135;

		state.w135 = state.w108 ^ state.w135;

		state.w9 = state.w135 ^ state.w9;

		state.w159 = state.w159 & ~state.w62;

		state.w159 = state.w81 ^ state.w159;

		state.w159 = state.w38 & ~state.w159;

		state.w159 = state.w66 ^ state.w159;

		state.w106 = state.w62 | state.w106;

		state.w106 = state.w119 ^ state.w106;

		state.w117 = state.w106 ^ state.w117;

		state.w79 = state.w62 & ~state.w79;

		state.w79 = state.w154 ^ state.w79;

		state.w27 = state.w79 ^ state.w27;

		state.w79 = state.w0 & ~state.w62;

		state.w79 = state.w143 ^ state.w79;

		state.w79 = state.w38 & ~state.w79;

		state.w144 = state.w144 & ~state.w62;

		state.w144 = state.w147 ^ state.w144;

		state.w41 = state.w144 ^ state.w41;

		// The w33 & w41 product is stored in five separate fields, and w33 & ~w41 in two. Each
		// field is a separate value from here on.
		state.w144 = state.w33 & state.w41;

		state.w147 = state.w33 & state.w41;

		state.w143 = state.w33 & ~state.w41;

		state.w154 = state.w33 & state.w41;

		state.w106 = state.w33 & ~state.w41;

		// (w33 & ~w41) ^ w41 is w33 | w41. Where w41 is 1 the XOR yields 1, and elsewhere w33
		// passes through.
		state.w106 = state.w41 ^ state.w106;

		state.w119 = state.w33 & state.w41;

		state.w66 = state.w33 & state.w41;

		state.w120 = state.w62 | state.w120;

		state.w120 = state.w92 ^ state.w120;

		state.w79 = state.w120 ^ state.w79;

		state.w79 = state.w79 & ~state.w46;

		state.w79 = state.w159 ^ state.w79;

		state.w61 = state.w79 ^ state.w61;

		state.w79 = state.w61 ^ state.w31;

		state.w121 = state.w62 | state.w121;

		state.w121 = state.w164 ^ state.w121;

		state.w121 = state.w38 & ~state.w121;

		state.w121 = state.w96 ^ state.w121;

		state.w121 = state.w46 | state.w121;

		state.w121 = state.w117 ^ state.w121;

		state.w121 = state.w121 ^ state.w59;

		state.w118 = state.w118 | state.w59;

		state.w118 = state.w75 ^ state.w118;

		state.w52 = state.w118 ^ state.w52;

		// The block to 1029 mixes w52, w28, w36 and w44 and then gates the results with w6 and
		// w60. Since w52 was just updated at 849, all of it must follow that fold.
		state.w118 = state.w28 | state.w52;

		state.w118 = state.w36 & ~state.w118;

		state.w118 = state.w52 ^ state.w118;

		state.w75 = state.w52 & ~state.w28;

		// w52 & ~(w52 & ~w28) equals w52 & w28. For w52 = 1100 and w28 = 1010, w75 = 0100, and
		// this step gives 1000.
		state.w117 = state.w52 & ~state.w75;

		state.w96 = state.w44 | state.w117;

		state.w164 = state.w36 & state.w75;

		state.w164 = state.w75 ^ state.w164;

		state.w152 = state.w75 ^ state.w152;

		state.w152 = state.w152 & ~state.w44;

		state.w152 = state.w123 ^ state.w152;

		state.w152 = state.w6 & state.w152;

		state.w159 = state.w36 & state.w75;

		state.w129 = state.w75 ^ state.w129;

		state.w152 = state.w129 ^ state.w152;

		state.w152 = state.w152 & ~state.w60;

		state.w129 = state.w36 & ~state.w52;

		state.w102 = state.w52 ^ state.w102;

		state.w102 = state.w102 & ~state.w44;

		state.w102 = state.w52 ^ state.w102;

		state.w102 = state.w6 & state.w102;

		state.w102 = state.w118 ^ state.w102;

		state.w102 = state.w60 | state.w102;

		state.w118 = state.w52 & ~state.w44;

		state.w118 = state.w164 ^ state.w118;

		state.w118 = state.w6 & state.w118;

		state.w118 = state.w112 ^ state.w118;

		state.w118 = state.w60 | state.w118;

		state.w112 = state.w28 & ~state.w52;

		state.w120 = state.w36 & ~state.w112;

		state.w120 = state.w52 ^ state.w120;

		state.w120 = state.w44 | state.w120;

		state.w120 = state.w159 ^ state.w120;

		state.w120 = state.w6 & state.w120;

		state.w159 = state.w36 & ~state.w112;

		state.w159 = state.w159 & ~state.w44;

		state.w92 = state.w112 & ~state.w44;

		state.w112 = state.w36 & state.w112;

		state.w112 = state.w28 ^ state.w112;

		state.w112 = state.w112 & state.w44;

		state.w112 = state.w6 & ~state.w112;

		state.w81 = state.w28 & state.w52;

		state.w135 = state.w36 & state.w81;

		state.w135 = state.w52 ^ state.w135;

		state.w135 = state.w135 & ~state.w44;

		state.w135 = state.w164 ^ state.w135;

		state.w135 = state.w6 & ~state.w135;

		state.w81 = state.w81 ^ state.w36;

		state.w81 = state.w81 & state.w44;

		state.w81 = state.w123 ^ state.w81;

		state.w81 = state.w6 & state.w81;

		state.w123 = state.w28 ^ state.w52;

		state.w164 = state.w36 & ~state.w123;

		state.w164 = state.w117 ^ state.w164;

		state.w96 = state.w164 ^ state.w96;

		state.w81 = state.w96 ^ state.w81;

		// w96 becomes w28 ^ w52 ^ w36 through w123, and 965 adds w44 to form w164.
		state.w96 = state.w123 ^ state.w36;

		state.w164 = state.w96 ^ state.w44;

		state.w112 = state.w164 ^ state.w112;

		state.w102 = state.w112 ^ state.w102;

		state.w3 = state.w102 ^ state.w3;

		state.w106 = state.w106 & ~state.w3;

		state.w102 = state.w3 & state.w33;

		state.w129 = state.w123 ^ state.w129;

		state.w159 = state.w129 ^ state.w159;

		state.w135 = state.w159 ^ state.w135;

		state.w118 = state.w135 ^ state.w118;

		state.w5 = state.w118 ^ state.w5;

		state.w118 = state.w5 ^ state.w51;

		state.w135 = state.w5 | state.w51;

		state.w159 = state.w135 & ~state.w51;

		state.w129 = state.w5 & ~state.w51;

		state.w112 = state.w51 & state.w5;

		state.w164 = state.w51 & ~state.w112;

		state.w117 = state.w36 & state.w123;

		state.w117 = state.w75 ^ state.w117;

		state.w92 = state.w117 ^ state.w92;

		state.w117 = state.w6 & state.w92;

		state.w117 = state.w92 ^ state.w117;

		state.w117 = state.w60 | state.w117;

		state.w117 = state.w81 ^ state.w117;

		state.w23 = state.w117 ^ state.w23;

		state.w79 = state.w79 & ~state.w23;

		state.w117 = state.w36 & ~state.w123;

		state.w117 = state.w123 ^ state.w117;

		state.w117 = state.w44 | state.w117;

		state.w117 = state.w96 ^ state.w117;

		state.w120 = state.w117 ^ state.w120;

		state.w152 = state.w120 ^ state.w152;

		state.w17 = state.w152 ^ state.w17;

		state.w127 = state.w37 & ~state.w127;

		state.w127 = state.w82 ^ state.w127;

		state.w125 = state.w127 ^ state.w125;

		state.w4 = state.w125 ^ state.w4;

		state.w149 = state.w4 | state.w149;

		state.w149 = state.w153 ^ state.w149;

		state.w149 = state.w12 & ~state.w149;

		state.w153 = state.w26 & state.w4;

		state.w125 = state.w4 & ~state.w153;

		state.w127 = state.w42 | state.w125;

		state.w127 = state.w153 ^ state.w127;

		state.w82 = state.w58 | state.w127;

		state.w152 = state.w58 | state.w125;

		state.w73 = state.w125 ^ state.w73;

		state.w125 = state.w125 ^ state.w42;

		state.w120 = state.w42 | state.w153;

		state.w120 = state.w4 ^ state.w120;

		state.w99 = state.w153 ^ state.w99;

		state.w99 = state.w58 | state.w99;

		state.w99 = state.w120 ^ state.w99;

		// With 1073 this gives w42 & ~w153, because (a | b) ^ b drops every bit b already had.
		state.w120 = state.w42 | state.w153;

		state.w120 = state.w153 ^ state.w120;

		state.w120 = state.w58 | state.w120;

		state.w117 = state.w42 | state.w153;

		state.w96 = state.w101 & state.w4;

		state.w96 = state.w158 ^ state.w96;

		state.w96 = state.w12 & ~state.w96;

		state.w123 = state.w4 & ~state.w42;

		state.w81 = state.w58 | state.w123;

		state.w81 = state.w125 ^ state.w81;

		state.w101 = state.w101 & ~state.w4;

		state.w101 = state.w137 ^ state.w101;

		state.w149 = state.w101 ^ state.w149;

		state.w158 = state.w4 | state.w158;

		state.w158 = state.w116 ^ state.w158;

		state.w116 = state.w26 & ~state.w4;

		state.w103 = state.w4 | state.w103;

		state.w103 = state.w146 ^ state.w103;

		state.w96 = state.w103 ^ state.w96;

		state.w134 = state.w134 & state.w4;

		state.w134 = state.w137 ^ state.w134;

		// The incoming w137 was read at 1093 and 1111, so it can now hold w26 ^ w4 for the steps
		// through 1129.
		state.w137 = state.w26 ^ state.w4;

		state.w117 = state.w137 ^ state.w117;

		state.w117 = state.w117 & ~state.w58;

		state.w103 = state.w137 & ~state.w42;

		state.w101 = state.w42 | state.w137;

		state.w101 = state.w116 ^ state.w101;

		state.w72 = state.w101 ^ state.w72;

		state.w101 = state.w137 & ~state.w42;

		state.w101 = state.w26 ^ state.w101;

		state.w98 = state.w98 & ~state.w4;

		state.w98 = state.w146 ^ state.w98;

		state.w98 = state.w12 & state.w98;

		state.w98 = state.w158 ^ state.w98;

		state.w158 = state.w58 & ~state.w98;

		state.w158 = state.w149 ^ state.w158;

		state.w63 = state.w158 ^ state.w63;

		state.w98 = state.w98 & ~state.w58;

		state.w98 = state.w149 ^ state.w98;

		state.w53 = state.w98 ^ state.w53;

		state.w98 = state.w53 | state.w29;

		state.w149 = state.w53 | state.w29;

		state.w158 = state.w53 | state.w29;

		state.w158 = state.w29 ^ state.w158;

		state.w146 = state.w29 ^ state.w53;

		state.w100 = state.w100 & ~state.w4;

		state.w100 = state.w162 ^ state.w100;

		state.w100 = state.w12 & state.w100;

		state.w100 = state.w134 ^ state.w100;

		state.w134 = state.w58 | state.w100;

		state.w134 = state.w96 ^ state.w134;

		state.w35 = state.w134 ^ state.w35;

		state.w134 = state.w3 & ~state.w35;

		state.w162 = state.w3 & ~state.w134;

		state.w116 = state.w35 & state.w3;

		state.w125 = state.w35 & ~state.w3;

		state.w92 = state.w3 | state.w125;

		// w75 and w108 take the same w125 & w11 product, and 1193 and 1195 repeat w11 & ~w163, so
		// each destination has its own copy.
		state.w75 = state.w125 & state.w11;

		state.w108 = state.w125 & state.w11;

		state.w91 = state.w35 ^ state.w3;

		state.w163 = state.w35 | state.w3;

		state.w87 = state.w11 & ~state.w163;

		state.w126 = state.w11 & ~state.w163;

		state.w161 = state.w163 & state.w11;

		state.w100 = state.w100 & state.w58;

		state.w100 = state.w96 ^ state.w100;

		state.w49 = state.w100 ^ state.w49;

		state.w100 = state.w4 & ~state.w42;

		state.w100 = state.w137 ^ state.w100;

		state.w120 = state.w100 ^ state.w120;

		state.w100 = state.w4 & ~state.w26;

		state.w96 = state.w100 & ~state.w42;

		state.w96 = state.w153 ^ state.w96;

		// (a & ~b) ^ a is a & b, so w155 becomes w100 & w42 for the current w100 = w4 & ~w26.
		state.w155 = state.w100 & ~state.w42;

		state.w155 = state.w100 ^ state.w155;

		state.w117 = state.w155 ^ state.w117;

		state.w100 = state.w100 & ~state.w42;

		state.w100 = state.w137 ^ state.w100;

		state.w82 = state.w100 ^ state.w82;

		state.w100 = state.w4 & ~state.w42;

		state.w100 = state.w153 ^ state.w100;

		state.w100 = state.w100 & ~state.w58;

		// w153 is replaced by w4 | w26 only after every reader of the earlier w26 & w4 value has
		// finished (the last is at 1231).
		state.w153 = state.w4 | state.w26;

		state.w100 = state.w153 ^ state.w100;

		state.w137 = state.w153 & ~state.w42;

		state.w137 = state.w153 ^ state.w137;

		state.w137 = state.w58 & state.w137;

		state.w137 = state.w123 ^ state.w137;

		state.w123 = state.w42 | state.w153;

		state.w123 = state.w153 ^ state.w123;

		state.w155 = state.w58 | state.w123;

		state.w155 = state.w127 ^ state.w155;

		state.w152 = state.w123 ^ state.w152;

		state.w127 = state.w123 & state.w58;

		state.w132 = state.w153 & ~state.w4;

		state.w85 = state.w132 ^ state.w85;

		state.w127 = state.w132 ^ state.w127;

		state.w132 = state.w58 | state.w132;

		state.w132 = state.w123 ^ state.w132;

		state.w103 = state.w153 ^ state.w103;

		state.w103 = state.w58 | state.w103;

		state.w103 = state.w73 ^ state.w103;

		state.w93 = state.w37 & ~state.w93;

		state.w93 = state.w88 ^ state.w93;

		state.w74 = state.w93 ^ state.w74;

		state.w2 = state.w74 ^ state.w2;

		// With 1285 this gives w26 | w2. Where w2 is 1 the XOR forces 1, and elsewhere w26 passes
		// through.
		state.w74 = state.w26 & ~state.w2;

		state.w74 = state.w2 ^ state.w74;

		state.w93 = state.w2 & ~state.w40;

		state.w88 = state.w2 ^ state.w40;

		state.w73 = state.w2 & ~state.w24;

		state.w153 = state.w73 & ~state.w40;

		state.w122 = state.w73 ^ state.w122;

		state.w122 = state.w32 & ~state.w122;

		state.w73 = state.w2 & ~state.w10;

		state.w123 = state.w40 | state.w2;

		state.w138 = state.w24 & state.w2;

		state.w89 = state.w138 & ~state.w40;

		state.w153 = state.w138 ^ state.w153;

		state.w153 = state.w32 | state.w153;

		state.w123 = state.w138 ^ state.w123;

		state.w123 = state.w123 ^ state.w32;

		// w150 = w2 & ~(w24 & w2) equals w2 & ~w24, built from the w138 just set at 1303.
		state.w150 = state.w2 & ~state.w138;

		state.w111 = state.w40 | state.w150;

		state.w110 = state.w111 & ~state.w32;

		state.w111 = state.w111 | state.w32;

		state.w93 = state.w150 ^ state.w93;

		state.w107 = state.w138 & ~state.w32;

		state.w78 = state.w2 & ~state.w32;

		state.w114 = state.w24 & ~state.w2;

		state.w115 = state.w114 & ~state.w40;

		state.w131 = state.w114 & ~state.w40;

		state.w131 = state.w2 ^ state.w131;

		state.w131 = state.w32 & state.w131;

		state.w131 = state.w150 ^ state.w131;

		state.w95 = state.w114 ^ state.w95;

		state.w95 = state.w95 & ~state.w32;

		state.w114 = state.w24 | state.w2;

		state.w115 = state.w114 ^ state.w115;

		state.w78 = state.w115 ^ state.w78;

		state.w115 = state.w40 | state.w114;

		state.w115 = state.w138 ^ state.w115;

		state.w115 = state.w115 | state.w32;

		state.w115 = state.w114 ^ state.w115;

		state.w114 = state.w40 | state.w114;

		state.w122 = state.w114 ^ state.w122;

		state.w107 = state.w114 ^ state.w107;

		state.w114 = state.w114 | state.w32;

		state.w138 = state.w2 & ~state.w40;

		state.w69 = state.w138 & ~state.w32;

		state.w69 = state.w88 ^ state.w69;

		state.w88 = state.w24 ^ state.w2;

		state.w70 = state.w40 | state.w88;

		state.w70 = state.w70 | state.w32;

		state.w145 = state.w40 | state.w88;

		state.w145 = state.w2 ^ state.w145;

		state.w70 = state.w145 ^ state.w70;

		state.w13 = state.w88 ^ state.w13;

		state.w114 = state.w13 ^ state.w114;

		state.w13 = state.w88 & ~state.w40;

		state.w13 = state.w32 & state.w13;

		state.w13 = state.w138 ^ state.w13;

		state.w67 = state.w88 ^ state.w67;

		state.w95 = state.w67 ^ state.w95;

		state.w89 = state.w88 ^ state.w89;

		state.w153 = state.w89 ^ state.w153;

		state.w88 = state.w88 ^ state.w40;

		state.w110 = state.w88 ^ state.w110;

		state.w113 = state.w113 & ~state.w37;

		state.w113 = state.w133 ^ state.w113;

		// The incoming w130 was read at 447, 473, 621 and 753 and is replaced only now. It is then
		// read at 1415, right after.
		state.w130 = state.w113 & ~state.w130;

		state.w130 = state.w140 ^ state.w130;

		state.w140 = state.w59 & state.w130;

		state.w140 = state.w18 ^ state.w140;

		state.w34 = state.w140 ^ state.w34;

		state.w103 = state.w34 | state.w103;

		state.w103 = state.w85 ^ state.w103;

		state.w132 = state.w132 & ~state.w34;

		state.w132 = state.w127 ^ state.w132;

		state.w132 = state.w50 & ~state.w132;

		state.w127 = state.w26 & state.w34;

		state.w85 = state.w127 & ~state.w10;

		state.w140 = state.w34 | state.w2;

		state.w113 = state.w140 | state.w10;

		// (w34 | w2) & ~w2 is w34 & ~w2, the same value 1487 later computes for w137.
		state.w133 = state.w140 & ~state.w2;

		state.w88 = state.w26 & ~state.w133;

		state.w89 = state.w26 & ~state.w133;

		state.w133 = state.w26 & ~state.w133;

		state.w133 = state.w2 ^ state.w133;

		state.w133 = state.w133 & ~state.w10;

		state.w67 = state.w26 & ~state.w140;

		state.w67 = state.w10 | state.w67;

		state.w138 = state.w2 & state.w34;

		state.w89 = state.w138 ^ state.w89;

		state.w145 = state.w89 & ~state.w10;

		state.w157 = state.w2 & ~state.w138;

		state.w71 = state.w26 & state.w138;

		state.w71 = state.w138 ^ state.w71;

		state.w113 = state.w71 ^ state.w113;

		state.w152 = state.w152 & ~state.w34;

		state.w152 = state.w81 ^ state.w152;

		state.w152 = state.w50 & ~state.w152;

		state.w152 = state.w103 ^ state.w152;

		state.w47 = state.w152 ^ state.w47;

		state.w152 = state.w47 & state.w65;

		state.w101 = state.w101 & ~state.w34;

		state.w101 = state.w137 ^ state.w101;

		state.w101 = state.w50 & ~state.w101;

		state.w137 = state.w34 & ~state.w2;

		state.w103 = state.w26 & state.w137;

		state.w103 = state.w138 ^ state.w103;

		state.w85 = state.w103 ^ state.w85;

		// w86 gates the terms at 1495, 1501, 1511, 1537, 1547, 1563, 1577 and 1589, which are 0
		// wherever w86 is 0. w105 is applied to the combinations at 1499, 1571, 1595 and 1995.
		state.w85 = state.w86 & state.w85;

		state.w85 = state.w113 ^ state.w85;

		state.w85 = state.w85 & ~state.w105;

		state.w103 = state.w86 & state.w103;

		state.w113 = state.w26 & state.w137;

		state.w113 = state.w140 ^ state.w113;

		state.w113 = state.w113 | state.w10;

		state.w113 = state.w74 ^ state.w113;

		state.w113 = state.w86 & ~state.w113;

		state.w96 = state.w34 | state.w96;

		state.w96 = state.w120 ^ state.w96;

		state.w101 = state.w96 ^ state.w101;

		state.w21 = state.w101 ^ state.w21;

		// w96 and w101 both receive w29 & ~(w5 ^ w21), one copy for each later use.
		state.w101 = state.w5 ^ state.w21;

		state.w96 = state.w29 & ~state.w101;

		state.w101 = state.w29 & ~state.w101;

		state.w120 = state.w21 & ~state.w5;

		state.w120 = state.w5 ^ state.w120;

		state.w74 = state.w26 & ~state.w34;

		state.w74 = state.w138 ^ state.w74;

		state.w145 = state.w74 ^ state.w145;

		state.w145 = state.w86 & ~state.w145;

		state.w74 = state.w26 & ~state.w34;

		state.w74 = state.w2 ^ state.w74;

		state.w74 = state.w74 & ~state.w10;

		state.w74 = state.w89 ^ state.w74;

		state.w74 = state.w86 & state.w74;

		state.w89 = state.w2 & ~state.w34;

		state.w138 = state.w26 & state.w89;

		state.w138 = state.w34 ^ state.w138;

		state.w138 = state.w138 | state.w10;

		state.w140 = state.w89 ^ state.w26;

		state.w81 = state.w10 & state.w140;

		state.w81 = state.w127 ^ state.w81;

		state.w81 = state.w86 & state.w81;

		state.w127 = state.w140 & ~state.w10;

		state.w73 = state.w140 ^ state.w73;

		state.w74 = state.w73 ^ state.w74;

		state.w74 = state.w74 & ~state.w105;

		state.w89 = state.w26 & state.w89;

		state.w138 = state.w89 ^ state.w138;

		state.w138 = state.w86 & state.w138;

		state.w89 = state.w34 ^ state.w2;

		state.w73 = state.w26 & ~state.w89;

		state.w73 = state.w137 ^ state.w73;

		state.w73 = state.w10 & state.w73;

		state.w73 = state.w71 ^ state.w73;

		state.w73 = state.w86 & ~state.w73;

		state.w127 = state.w89 ^ state.w127;

		state.w81 = state.w127 ^ state.w81;

		state.w81 = state.w81 | state.w105;

		state.w127 = state.w89 ^ state.w10;

		state.w145 = state.w127 ^ state.w145;

		state.w74 = state.w145 ^ state.w74;

		state.w39 = state.w74 ^ state.w39;

		// Up to 1795, terms are formed from the updated w39 together with w31, w47, w61, w63, w65
		// and w23. All of them depend on the fold at 1603.
		state.w74 = state.w39 | state.w31;

		state.w74 = state.w74 & ~state.w47;

		state.w145 = state.w31 & ~state.w39;

		state.w152 = state.w145 ^ state.w152;

		state.w152 = state.w63 & ~state.w152;

		state.w145 = state.w39 | state.w31;

		state.w145 = state.w65 ^ state.w145;

		state.w127 = state.w145 & state.w47;

		state.w145 = state.w145 & state.w47;

		state.w71 = state.w39 | state.w31;

		state.w71 = state.w151 ^ state.w71;

		state.w137 = state.w47 & ~state.w71;

		state.w136 = state.w39 | state.w136;

		state.w136 = state.w31 ^ state.w136;

		// With 1635 this is w61 & w39. For w61 = 1100 and w39 = 1010, the masked value is 0100,
		// and XOR with w61 gives 1000.
		state.w128 = state.w61 & ~state.w39;

		state.w128 = state.w61 ^ state.w128;

		state.w160 = state.w128 & ~state.w31;

		state.w94 = state.w128 & ~state.w23;

		state.w68 = state.w65 & ~state.w39;

		state.w68 = state.w97 ^ state.w68;

		state.w145 = state.w68 ^ state.w145;

		state.w145 = state.w63 & ~state.w145;

		state.w68 = state.w39 | state.w61;

		state.w68 = state.w61 ^ state.w68;

		state.w76 = state.w68 & state.w31;

		state.w68 = state.w68 & state.w31;

		state.w64 = state.w39 | state.w141;

		state.w80 = state.w47 | state.w64;

		state.w80 = state.w71 ^ state.w80;

		state.w152 = state.w80 ^ state.w152;

		state.w127 = state.w64 ^ state.w127;

		state.w127 = state.w63 & ~state.w127;

		state.w141 = state.w39 | state.w141;

		state.w141 = state.w65 ^ state.w141;

		state.w137 = state.w141 ^ state.w137;

		state.w64 = state.w31 & ~state.w39;

		state.w64 = state.w142 ^ state.w64;

		state.w64 = state.w64 & ~state.w47;

		state.w64 = state.w141 ^ state.w64;

		state.w64 = state.w63 & state.w64;

		state.w80 = state.w77 & ~state.w39;

		state.w80 = state.w55 ^ state.w80;

		state.w74 = state.w80 ^ state.w74;

		state.w145 = state.w74 ^ state.w145;

		state.w74 = state.w77 & ~state.w39;

		state.w71 = state.w39 | state.w61;

		state.w71 = state.w31 & ~state.w71;

		state.w71 = state.w23 | state.w71;

		state.w124 = state.w39 | state.w65;

		state.w56 = state.w39 | state.w97;

		state.w56 = state.w151 ^ state.w56;

		state.w56 = state.w47 & ~state.w56;

		state.w56 = state.w124 ^ state.w56;

		state.w64 = state.w56 ^ state.w64;

		// Earlier steps (1617, 1641, 1671, 1701) read w65 before this reassignment, so they use
		// its incoming value.
		state.w65 = state.w65 ^ state.w39;

		state.w65 = state.w65 & state.w47;

		state.w56 = state.w39 | state.w97;

		state.w56 = state.w97 ^ state.w56;

		state.w65 = state.w56 ^ state.w65;

		state.w65 = state.w63 & state.w65;

		state.w124 = state.w56 & ~state.w47;

		state.w124 = state.w141 ^ state.w124;

		state.w127 = state.w124 ^ state.w127;

		state.w77 = state.w77 & ~state.w39;

		state.w77 = state.w151 ^ state.w77;

		state.w151 = state.w47 & ~state.w77;

		state.w151 = state.w136 ^ state.w151;

		state.w136 = state.w39 | state.w55;

		state.w136 = state.w47 & ~state.w136;

		state.w136 = state.w80 ^ state.w136;

		state.w65 = state.w136 ^ state.w65;

		state.w136 = state.w39 | state.w61;

		state.w80 = state.w47 & ~state.w39;

		state.w80 = state.w74 ^ state.w80;

		state.w80 = state.w63 & ~state.w80;

		state.w80 = state.w151 ^ state.w80;

		state.w151 = state.w61 ^ state.w39;

		state.w160 = state.w151 ^ state.w160;

		state.w160 = state.w23 | state.w160;

		state.w97 = state.w97 ^ state.w39;

		state.w97 = state.w97 & state.w47;

		state.w97 = state.w56 ^ state.w97;

		state.w97 = state.w63 & ~state.w97;

		state.w97 = state.w137 ^ state.w97;

		state.w137 = state.w142 ^ state.w39;

		state.w137 = state.w47 & ~state.w137;

		state.w137 = state.w77 ^ state.w137;

		state.w137 = state.w63 & state.w137;

		state.w142 = state.w142 & ~state.w39;

		state.w142 = state.w31 ^ state.w142;

		state.w142 = state.w47 & ~state.w142;

		state.w137 = state.w142 ^ state.w137;

		state.w142 = state.w61 & ~state.w39;

		state.w142 = state.w31 | state.w142;

		state.w142 = state.w151 ^ state.w142;

		state.w142 = state.w23 | state.w142;

		state.w88 = state.w89 ^ state.w88;

		state.w67 = state.w88 ^ state.w67;

		state.w113 = state.w67 ^ state.w113;

		state.w67 = state.w10 & state.w89;

		state.w67 = state.w140 ^ state.w67;

		state.w138 = state.w67 ^ state.w138;

		state.w81 = state.w138 ^ state.w81;

		state.w43 = state.w81 ^ state.w43;

		// w81 and w138 both start as w135 & ~w43. w138 is then XORed with w159 and used by 1819
		// and 1885.
		state.w81 = state.w135 & ~state.w43;

		state.w138 = state.w135 & ~state.w43;

		state.w138 = state.w159 ^ state.w138;

		state.w67 = state.w121 & state.w138;

		state.w140 = state.w112 & ~state.w43;

		state.w140 = state.w121 & state.w140;

		state.w88 = state.w129 & ~state.w43;

		state.w88 = state.w164 ^ state.w88;

		state.w88 = state.w35 & ~state.w88;

		state.w77 = state.w43 | state.w5;

		state.w77 = state.w51 ^ state.w77;

		state.w77 = state.w121 & state.w77;

		state.w56 = state.w5 & ~state.w43;

		state.w56 = state.w51 ^ state.w56;

		state.w74 = state.w5 & ~state.w43;

		state.w74 = state.w135 ^ state.w74;

		state.w74 = state.w121 & state.w74;

		state.w124 = state.w5 & ~state.w43;

		state.w124 = state.w159 ^ state.w124;

		state.w74 = state.w124 ^ state.w74;

		state.w74 = state.w35 & ~state.w74;

		state.w124 = state.w43 | state.w112;

		state.w141 = state.w121 & ~state.w124;

		state.w104 = state.w129 ^ state.w43;

		state.w140 = state.w104 ^ state.w140;

		state.w104 = state.w135 & ~state.w43;

		state.w104 = state.w5 ^ state.w104;

		state.w104 = state.w104 | state.w121;

		state.w104 = state.w56 ^ state.w104;

		state.w139 = state.w118 ^ state.w43;

		state.w139 = state.w121 & state.w139;

		state.w139 = state.w81 ^ state.w139;

		state.w139 = state.w35 & ~state.w139;

		state.w139 = state.w104 ^ state.w139;

		state.w104 = state.w43 | state.w118;

		state.w104 = state.w121 & state.w104;

		state.w104 = state.w138 ^ state.w104;

		state.w88 = state.w104 ^ state.w88;

		state.w104 = state.w5 & ~state.w43;

		state.w104 = state.w118 ^ state.w104;

		state.w104 = state.w121 & ~state.w104;

		state.w129 = state.w129 & ~state.w43;

		state.w129 = state.w135 ^ state.w129;

		state.w135 = state.w43 | state.w5;

		state.w135 = state.w112 ^ state.w135;

		state.w135 = state.w135 | state.w121;

		state.w135 = state.w124 ^ state.w135;

		state.w135 = state.w35 & state.w135;

		state.w135 = state.w140 ^ state.w135;

		state.w135 = state.w27 & ~state.w135;

		state.w159 = state.w43 | state.w159;

		state.w159 = state.w112 ^ state.w159;

		state.w67 = state.w159 ^ state.w67;

		state.w159 = state.w164 ^ state.w43;

		state.w140 = state.w121 & state.w159;

		state.w140 = state.w56 ^ state.w140;

		state.w56 = state.w159 ^ state.w121;

		state.w74 = state.w56 ^ state.w74;

		state.w135 = state.w74 ^ state.w135;

		// The partner w86 is folded into w135 after the XOR with w74. Since XOR is order-free this
		// could commute, but it must stay before w135 is read at 1935 onward.
		state.w135 = state.w135 ^ state.w86;

		state.w159 = state.w121 & ~state.w159;

		state.w159 = state.w129 ^ state.w159;

		state.w159 = state.w35 & state.w159;

		state.w159 = state.w164 ^ state.w159;

		state.w159 = state.w27 & ~state.w159;

		// With 1945 this gives w5 & w43. For w5 = 1100 and w43 = 1010, the masked value is 0100,
		// and XOR with w5 gives 1000.
		state.w164 = state.w5 & ~state.w43;

		state.w164 = state.w5 ^ state.w164;

		state.w104 = state.w164 ^ state.w104;

		state.w104 = state.w35 & ~state.w104;

		state.w104 = state.w67 ^ state.w104;

		state.w159 = state.w104 ^ state.w159;

		state.w46 = state.w159 ^ state.w46;

		state.w159 = state.w43 | state.w51;

		state.w159 = state.w112 ^ state.w159;

		state.w77 = state.w159 ^ state.w77;

		state.w77 = state.w35 & ~state.w77;

		state.w77 = state.w140 ^ state.w77;

		state.w77 = state.w77 & state.w27;

		state.w77 = state.w139 ^ state.w77;

		state.w6 = state.w77 ^ state.w6;

		state.w77 = state.w43 | state.w5;

		state.w141 = state.w77 ^ state.w141;

		state.w118 = state.w118 & ~state.w43;

		state.w118 = state.w35 & state.w118;

		state.w118 = state.w141 ^ state.w118;

		state.w118 = state.w27 & state.w118;

		state.w118 = state.w88 ^ state.w118;

		state.w20 = state.w118 ^ state.w20;

		state.w89 = state.w26 & state.w89;

		state.w89 = state.w157 ^ state.w89;

		state.w103 = state.w89 ^ state.w103;

		state.w103 = state.w105 | state.w103;

		state.w103 = state.w113 ^ state.w103;

		state.w45 = state.w103 ^ state.w45;

		// These last writes set w103 = w45 | w29, w113 = w29 ^ (w53 | w103), w89 = w53 & ~w45 and
		// w157 = w45 & ~w53. They stay in the state when the method returns. For example, w53 =
		// 1100 and w45 = 1010 make w89 0100 and w157 0010.
		state.w103 = state.w45 | state.w29;

		state.w113 = state.w53 | state.w103;

		state.w113 = state.w29 ^ state.w113;

		state.w89 = state.w53 | state.w45;

		state.w89 = state.w45 ^ state.w89;

		state.w157 = state.w45 & ~state.w53;
	}

	/**
	 * Delegates to the private constructor, so this path keeps the same CipherState reference
	 * exactly as the private one does.
	 */
	BitsliceTransform(CipherState state, byte patch) { this(state); }
}
