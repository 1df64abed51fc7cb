package com.elririx.b2b;

/**
 * Constant resource identifiers for the widget size dimensions.
 */
public final class R$dimen {
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE. The top byte 0x7f marks the
     * app's own package, 0x06 is the type byte every constant in this class shares, and the low 16
     * bits are the entry index. Here the entry is 0x0181, which is 385. Entries then rise by
     * exactly one per field, with no gaps, up to 0x0311 (785) for _widget_size_504. That makes 785
     * - 385 + 1 = 401 consecutive entries, one per declared field.
     */
    public static final int _widget_size_144 = 0x7f060181;
    /**
     * Every field is a compile-time constant int, so javac copies the literal into each class that
     * reads it. A value changed here reaches only classes compiled again against this one;
     * anything built earlier keeps the old id.
     */
    public static final int _widget_size_145 = 0x7f060182;
    /**
     * The number is an id to pass to a resource lookup, not a size. Used directly as a pixel or dp
     * value it still compiles, but it gives a huge figure: 0x7f060183 is 2131100035.
     */
    public static final int _widget_size_146 = 0x7f060183;
    public static final int _widget_size_147 = 0x7f060184;
    public static final int _widget_size_148 = 0x7f060185;
    public static final int _widget_size_149 = 0x7f060186;
    /**
     * Entries are ordered by the name as text, not by the number in it. So _widget_size_15 sorts
     * after _widget_size_149 and takes 0x0187, between 0x0186 and 0x0188. An id cannot be derived
     * from the suffix by adding an offset to the first entry. _widget_size_150 is 0x0188, not
     * 0x0181 + (150 - 144) = 0x0187, which is _widget_size_15.
     */
    public static final int _widget_size_15 = 0x7f060187;
    public static final int _widget_size_150 = 0x7f060188;
    public static final int _widget_size_151 = 0x7f060189;
    public static final int _widget_size_152 = 0x7f06018a;
    public static final int _widget_size_153 = 0x7f06018b;
    public static final int _widget_size_154 = 0x7f06018c;
    public static final int _widget_size_155 = 0x7f06018d;
    public static final int _widget_size_156 = 0x7f06018e;
    public static final int _widget_size_157 = 0x7f06018f;
    public static final int _widget_size_158 = 0x7f060190;
    public static final int _widget_size_159 = 0x7f060191;
    /**
     * _widget_size_16 follows _widget_size_159 for the same reason. Its entry 0x0192 (402) lies
     * eleven past _widget_size_15, because the ten names _150 to _159 sit between them.
     */
    public static final int _widget_size_16 = 0x7f060192;
    public static final int _widget_size_160 = 0x7f060193;
    public static final int _widget_size_161 = 0x7f060194;
    public static final int _widget_size_162 = 0x7f060195;
    public static final int _widget_size_163 = 0x7f060196;
    public static final int _widget_size_164 = 0x7f060197;
    public static final int _widget_size_165 = 0x7f060198;
    public static final int _widget_size_166 = 0x7f060199;
    public static final int _widget_size_167 = 0x7f06019a;
    public static final int _widget_size_168 = 0x7f06019b;
    public static final int _widget_size_169 = 0x7f06019c;
    public static final int _widget_size_17 = 0x7f06019d;
    public static final int _widget_size_170 = 0x7f06019e;
    public static final int _widget_size_171 = 0x7f06019f;
    public static final int _widget_size_172 = 0x7f0601a0;
    public static final int _widget_size_173 = 0x7f0601a1;
    public static final int _widget_size_174 = 0x7f0601a2;
    public static final int _widget_size_175 = 0x7f0601a3;
    public static final int _widget_size_176 = 0x7f0601a4;
    public static final int _widget_size_177 = 0x7f0601a5;
    public static final int _widget_size_178 = 0x7f0601a6;
    public static final int _widget_size_179 = 0x7f0601a7;
    public static final int _widget_size_18 = 0x7f0601a8;
    public static final int _widget_size_180 = 0x7f0601a9;
    public static final int _widget_size_181 = 0x7f0601aa;
    public static final int _widget_size_182 = 0x7f0601ab;
    public static final int _widget_size_183 = 0x7f0601ac;
    public static final int _widget_size_184 = 0x7f0601ad;
    public static final int _widget_size_185 = 0x7f0601ae;
    public static final int _widget_size_186 = 0x7f0601af;
    public static final int _widget_size_187 = 0x7f0601b0;
    public static final int _widget_size_188 = 0x7f0601b1;
    public static final int _widget_size_189 = 0x7f0601b2;
    public static final int _widget_size_19 = 0x7f0601b3;
    public static final int _widget_size_190 = 0x7f0601b4;
    public static final int _widget_size_191 = 0x7f0601b5;
    public static final int _widget_size_192 = 0x7f0601b6;
    public static final int _widget_size_193 = 0x7f0601b7;
    public static final int _widget_size_194 = 0x7f0601b8;
    public static final int _widget_size_195 = 0x7f0601b9;
    public static final int _widget_size_196 = 0x7f0601ba;
    public static final int _widget_size_197 = 0x7f0601bb;
    public static final int _widget_size_198 = 0x7f0601bc;
    public static final int _widget_size_199 = 0x7f0601bd;
    /**
     * _widget_size_2 sorts after _widget_size_199 and before _widget_size_20, since "2" is a
     * prefix of "20". It takes entry 0x01be (446). A number in the name says nothing about where
     * its id falls relative to its neighbours.
     */
    public static final int _widget_size_2 = 0x7f0601be;
    public static final int _widget_size_20 = 0x7f0601bf;
    public static final int _widget_size_200 = 0x7f0601c0;
    public static final int _widget_size_201 = 0x7f0601c1;
    public static final int _widget_size_202 = 0x7f0601c2;
    public static final int _widget_size_203 = 0x7f0601c3;
    public static final int _widget_size_204 = 0x7f0601c4;
    public static final int _widget_size_205 = 0x7f0601c5;
    public static final int _widget_size_206 = 0x7f0601c6;
    public static final int _widget_size_207 = 0x7f0601c7;
    public static final int _widget_size_208 = 0x7f0601c8;
    public static final int _widget_size_209 = 0x7f0601c9;
    public static final int _widget_size_21 = 0x7f0601ca;
    public static final int _widget_size_210 = 0x7f0601cb;
    public static final int _widget_size_211 = 0x7f0601cc;
    public static final int _widget_size_212 = 0x7f0601cd;
    public static final int _widget_size_213 = 0x7f0601ce;
    public static final int _widget_size_214 = 0x7f0601cf;
    public static final int _widget_size_215 = 0x7f0601d0;
    public static final int _widget_size_216 = 0x7f0601d1;
    public static final int _widget_size_217 = 0x7f0601d2;
    public static final int _widget_size_218 = 0x7f0601d3;
    public static final int _widget_size_219 = 0x7f0601d4;
    public static final int _widget_size_22 = 0x7f0601d5;
    public static final int _widget_size_220 = 0x7f0601d6;
    public static final int _widget_size_221 = 0x7f0601d7;
    public static final int _widget_size_222 = 0x7f0601d8;
    public static final int _widget_size_223 = 0x7f0601d9;
    public static final int _widget_size_224 = 0x7f0601da;
    public static final int _widget_size_225 = 0x7f0601db;
    public static final int _widget_size_226 = 0x7f0601dc;
    public static final int _widget_size_227 = 0x7f0601dd;
    public static final int _widget_size_228 = 0x7f0601de;
    public static final int _widget_size_229 = 0x7f0601df;
    public static final int _widget_size_23 = 0x7f0601e0;
    public static final int _widget_size_230 = 0x7f0601e1;
    public static final int _widget_size_231 = 0x7f0601e2;
    public static final int _widget_size_232 = 0x7f0601e3;
    public static final int _widget_size_233 = 0x7f0601e4;
    public static final int _widget_size_234 = 0x7f0601e5;
    public static final int _widget_size_235 = 0x7f0601e6;
    public static final int _widget_size_236 = 0x7f0601e7;
    public static final int _widget_size_237 = 0x7f0601e8;
    public static final int _widget_size_238 = 0x7f0601e9;
    public static final int _widget_size_239 = 0x7f0601ea;
    public static final int _widget_size_24 = 0x7f0601eb;
    public static final int _widget_size_240 = 0x7f0601ec;
    public static final int _widget_size_241 = 0x7f0601ed;
    public static final int _widget_size_242 = 0x7f0601ee;
    public static final int _widget_size_243 = 0x7f0601ef;
    public static final int _widget_size_244 = 0x7f0601f0;
    public static final int _widget_size_245 = 0x7f0601f1;
    public static final int _widget_size_246 = 0x7f0601f2;
    public static final int _widget_size_247 = 0x7f0601f3;
    public static final int _widget_size_248 = 0x7f0601f4;
    public static final int _widget_size_249 = 0x7f0601f5;
    public static final int _widget_size_25 = 0x7f0601f6;
    public static final int _widget_size_250 = 0x7f0601f7;
    public static final int _widget_size_251 = 0x7f0601f8;
    public static final int _widget_size_252 = 0x7f0601f9;
    public static final int _widget_size_253 = 0x7f0601fa;
    public static final int _widget_size_254 = 0x7f0601fb;
    public static final int _widget_size_255 = 0x7f0601fc;
    public static final int _widget_size_256 = 0x7f0601fd;
    public static final int _widget_size_257 = 0x7f0601fe;
    public static final int _widget_size_258 = 0x7f0601ff;
    public static final int _widget_size_259 = 0x7f060200;
    public static final int _widget_size_26 = 0x7f060201;
    public static final int _widget_size_260 = 0x7f060202;
    public static final int _widget_size_261 = 0x7f060203;
    public static final int _widget_size_262 = 0x7f060204;
    public static final int _widget_size_263 = 0x7f060205;
    public static final int _widget_size_264 = 0x7f060206;
    public static final int _widget_size_265 = 0x7f060207;
    public static final int _widget_size_266 = 0x7f060208;
    public static final int _widget_size_267 = 0x7f060209;
    public static final int _widget_size_268 = 0x7f06020a;
    public static final int _widget_size_269 = 0x7f06020b;
    public static final int _widget_size_27 = 0x7f06020c;
    public static final int _widget_size_270 = 0x7f06020d;
    public static final int _widget_size_271 = 0x7f06020e;
    public static final int _widget_size_272 = 0x7f06020f;
    public static final int _widget_size_273 = 0x7f060210;
    public static final int _widget_size_274 = 0x7f060211;
    public static final int _widget_size_275 = 0x7f060212;
    public static final int _widget_size_276 = 0x7f060213;
    public static final int _widget_size_277 = 0x7f060214;
    public static final int _widget_size_278 = 0x7f060215;
    public static final int _widget_size_279 = 0x7f060216;
    public static final int _widget_size_28 = 0x7f060217;
    public static final int _widget_size_280 = 0x7f060218;
    public static final int _widget_size_281 = 0x7f060219;
    public static final int _widget_size_282 = 0x7f06021a;
    public static final int _widget_size_283 = 0x7f06021b;
    public static final int _widget_size_284 = 0x7f06021c;
    public static final int _widget_size_285 = 0x7f06021d;
    public static final int _widget_size_286 = 0x7f06021e;
    public static final int _widget_size_287 = 0x7f06021f;
    public static final int _widget_size_288 = 0x7f060220;
    public static final int _widget_size_289 = 0x7f060221;
    public static final int _widget_size_29 = 0x7f060222;
    public static final int _widget_size_290 = 0x7f060223;
    public static final int _widget_size_291 = 0x7f060224;
    public static final int _widget_size_292 = 0x7f060225;
    public static final int _widget_size_293 = 0x7f060226;
    public static final int _widget_size_294 = 0x7f060227;
    public static final int _widget_size_295 = 0x7f060228;
    public static final int _widget_size_296 = 0x7f060229;
    public static final int _widget_size_297 = 0x7f06022a;
    public static final int _widget_size_298 = 0x7f06022b;
    public static final int _widget_size_299 = 0x7f06022c;
    /**
     * _widget_size_3 comes straight after _widget_size_299 and before _widget_size_30, at entry
     * 0x022d (557). The single-digit names are spread through the list, not grouped at the start.
     */
    public static final int _widget_size_3 = 0x7f06022d;
    public static final int _widget_size_30 = 0x7f06022e;
    public static final int _widget_size_300 = 0x7f06022f;
    public static final int _widget_size_301 = 0x7f060230;
    public static final int _widget_size_302 = 0x7f060231;
    public static final int _widget_size_303 = 0x7f060232;
    public static final int _widget_size_304 = 0x7f060233;
    public static final int _widget_size_305 = 0x7f060234;
    public static final int _widget_size_306 = 0x7f060235;
    public static final int _widget_size_307 = 0x7f060236;
    public static final int _widget_size_308 = 0x7f060237;
    public static final int _widget_size_309 = 0x7f060238;
    public static final int _widget_size_31 = 0x7f060239;
    public static final int _widget_size_310 = 0x7f06023a;
    public static final int _widget_size_311 = 0x7f06023b;
    public static final int _widget_size_312 = 0x7f06023c;
    public static final int _widget_size_313 = 0x7f06023d;
    public static final int _widget_size_314 = 0x7f06023e;
    public static final int _widget_size_315 = 0x7f06023f;
    public static final int _widget_size_316 = 0x7f060240;
    public static final int _widget_size_317 = 0x7f060241;
    public static final int _widget_size_318 = 0x7f060242;
    public static final int _widget_size_319 = 0x7f060243;
    public static final int _widget_size_32 = 0x7f060244;
    public static final int _widget_size_320 = 0x7f060245;
    public static final int _widget_size_321 = 0x7f060246;
    public static final int _widget_size_322 = 0x7f060247;
    public static final int _widget_size_323 = 0x7f060248;
    public static final int _widget_size_324 = 0x7f060249;
    public static final int _widget_size_325 = 0x7f06024a;
    public static final int _widget_size_326 = 0x7f06024b;
    public static final int _widget_size_327 = 0x7f06024c;
    public static final int _widget_size_328 = 0x7f06024d;
    public static final int _widget_size_329 = 0x7f06024e;
    public static final int _widget_size_33 = 0x7f06024f;
    public static final int _widget_size_330 = 0x7f060250;
    public static final int _widget_size_331 = 0x7f060251;
    public static final int _widget_size_332 = 0x7f060252;
    public static final int _widget_size_333 = 0x7f060253;
    public static final int _widget_size_334 = 0x7f060254;
    public static final int _widget_size_335 = 0x7f060255;
    public static final int _widget_size_336 = 0x7f060256;
    public static final int _widget_size_337 = 0x7f060257;
    public static final int _widget_size_338 = 0x7f060258;
    public static final int _widget_size_339 = 0x7f060259;
    public static final int _widget_size_34 = 0x7f06025a;
    public static final int _widget_size_340 = 0x7f06025b;
    public static final int _widget_size_341 = 0x7f06025c;
    public static final int _widget_size_342 = 0x7f06025d;
    public static final int _widget_size_343 = 0x7f06025e;
    public static final int _widget_size_344 = 0x7f06025f;
    public static final int _widget_size_345 = 0x7f060260;
    public static final int _widget_size_346 = 0x7f060261;
    public static final int _widget_size_347 = 0x7f060262;
    public static final int _widget_size_348 = 0x7f060263;
    public static final int _widget_size_349 = 0x7f060264;
    public static final int _widget_size_35 = 0x7f060265;
    public static final int _widget_size_350 = 0x7f060266;
    public static final int _widget_size_351 = 0x7f060267;
    public static final int _widget_size_352 = 0x7f060268;
    public static final int _widget_size_353 = 0x7f060269;
    public static final int _widget_size_354 = 0x7f06026a;
    public static final int _widget_size_355 = 0x7f06026b;
    public static final int _widget_size_356 = 0x7f06026c;
    public static final int _widget_size_357 = 0x7f06026d;
    public static final int _widget_size_358 = 0x7f06026e;
    public static final int _widget_size_359 = 0x7f06026f;
    public static final int _widget_size_36 = 0x7f060270;
    public static final int _widget_size_360 = 0x7f060271;
    public static final int _widget_size_361 = 0x7f060272;
    public static final int _widget_size_362 = 0x7f060273;
    public static final int _widget_size_363 = 0x7f060274;
    public static final int _widget_size_364 = 0x7f060275;
    public static final int _widget_size_365 = 0x7f060276;
    public static final int _widget_size_366 = 0x7f060277;
    public static final int _widget_size_367 = 0x7f060278;
    public static final int _widget_size_368 = 0x7f060279;
    public static final int _widget_size_369 = 0x7f06027a;
    public static final int _widget_size_37 = 0x7f06027b;
    public static final int _widget_size_370 = 0x7f06027c;
    public static final int _widget_size_371 = 0x7f06027d;
    public static final int _widget_size_372 = 0x7f06027e;
    public static final int _widget_size_373 = 0x7f06027f;
    public static final int _widget_size_374 = 0x7f060280;
    public static final int _widget_size_375 = 0x7f060281;
    public static final int _widget_size_376 = 0x7f060282;
    public static final int _widget_size_377 = 0x7f060283;
    public static final int _widget_size_378 = 0x7f060284;
    public static final int _widget_size_379 = 0x7f060285;
    public static final int _widget_size_38 = 0x7f060286;
    public static final int _widget_size_380 = 0x7f060287;
    public static final int _widget_size_381 = 0x7f060288;
    public static final int _widget_size_382 = 0x7f060289;
    public static final int _widget_size_383 = 0x7f06028a;
    public static final int _widget_size_384 = 0x7f06028b;
    public static final int _widget_size_385 = 0x7f06028c;
    public static final int _widget_size_386 = 0x7f06028d;
    public static final int _widget_size_387 = 0x7f06028e;
    public static final int _widget_size_388 = 0x7f06028f;
    public static final int _widget_size_389 = 0x7f060290;
    public static final int _widget_size_39 = 0x7f060291;
    public static final int _widget_size_390 = 0x7f060292;
    public static final int _widget_size_391 = 0x7f060293;
    public static final int _widget_size_392 = 0x7f060294;
    public static final int _widget_size_393 = 0x7f060295;
    public static final int _widget_size_394 = 0x7f060296;
    public static final int _widget_size_395 = 0x7f060297;
    public static final int _widget_size_396 = 0x7f060298;
    public static final int _widget_size_397 = 0x7f060299;
    public static final int _widget_size_398 = 0x7f06029a;
    public static final int _widget_size_399 = 0x7f06029b;
    /**
     * _widget_size_4 follows _widget_size_399 at entry 0x029c (668). Each single-digit name heads
     * its own hundred-block, and the blocks are 111 entries apart: 668 - 557 = 111. That spacing
     * holds only because every name from _x0 to _x99 in the block exists.
     */
    public static final int _widget_size_4 = 0x7f06029c;
    public static final int _widget_size_40 = 0x7f06029d;
    public static final int _widget_size_400 = 0x7f06029e;
    public static final int _widget_size_401 = 0x7f06029f;
    public static final int _widget_size_402 = 0x7f0602a0;
    public static final int _widget_size_403 = 0x7f0602a1;
    public static final int _widget_size_404 = 0x7f0602a2;
    public static final int _widget_size_405 = 0x7f0602a3;
    public static final int _widget_size_406 = 0x7f0602a4;
    public static final int _widget_size_407 = 0x7f0602a5;
    public static final int _widget_size_408 = 0x7f0602a6;
    public static final int _widget_size_409 = 0x7f0602a7;
    public static final int _widget_size_41 = 0x7f0602a8;
    public static final int _widget_size_410 = 0x7f0602a9;
    public static final int _widget_size_411 = 0x7f0602aa;
    public static final int _widget_size_412 = 0x7f0602ab;
    public static final int _widget_size_413 = 0x7f0602ac;
    public static final int _widget_size_414 = 0x7f0602ad;
    public static final int _widget_size_415 = 0x7f0602ae;
    public static final int _widget_size_416 = 0x7f0602af;
    public static final int _widget_size_417 = 0x7f0602b0;
    public static final int _widget_size_418 = 0x7f0602b1;
    public static final int _widget_size_419 = 0x7f0602b2;
    public static final int _widget_size_42 = 0x7f0602b3;
    public static final int _widget_size_420 = 0x7f0602b4;
    public static final int _widget_size_421 = 0x7f0602b5;
    public static final int _widget_size_422 = 0x7f0602b6;
    public static final int _widget_size_423 = 0x7f0602b7;
    public static final int _widget_size_424 = 0x7f0602b8;
    public static final int _widget_size_425 = 0x7f0602b9;
    public static final int _widget_size_426 = 0x7f0602ba;
    public static final int _widget_size_427 = 0x7f0602bb;
    public static final int _widget_size_428 = 0x7f0602bc;
    public static final int _widget_size_429 = 0x7f0602bd;
    public static final int _widget_size_43 = 0x7f0602be;
    public static final int _widget_size_430 = 0x7f0602bf;
    public static final int _widget_size_431 = 0x7f0602c0;
    public static final int _widget_size_432 = 0x7f0602c1;
    public static final int _widget_size_433 = 0x7f0602c2;
    public static final int _widget_size_434 = 0x7f0602c3;
    public static final int _widget_size_435 = 0x7f0602c4;
    public static final int _widget_size_436 = 0x7f0602c5;
    public static final int _widget_size_437 = 0x7f0602c6;
    public static final int _widget_size_438 = 0x7f0602c7;
    public static final int _widget_size_439 = 0x7f0602c8;
    public static final int _widget_size_44 = 0x7f0602c9;
    public static final int _widget_size_440 = 0x7f0602ca;
    public static final int _widget_size_441 = 0x7f0602cb;
    public static final int _widget_size_442 = 0x7f0602cc;
    public static final int _widget_size_443 = 0x7f0602cd;
    public static final int _widget_size_444 = 0x7f0602ce;
    public static final int _widget_size_445 = 0x7f0602cf;
    public static final int _widget_size_446 = 0x7f0602d0;
    public static final int _widget_size_447 = 0x7f0602d1;
    public static final int _widget_size_448 = 0x7f0602d2;
    public static final int _widget_size_449 = 0x7f0602d3;
    public static final int _widget_size_45 = 0x7f0602d4;
    public static final int _widget_size_450 = 0x7f0602d5;
    public static final int _widget_size_451 = 0x7f0602d6;
    public static final int _widget_size_452 = 0x7f0602d7;
    public static final int _widget_size_453 = 0x7f0602d8;
    public static final int _widget_size_454 = 0x7f0602d9;
    public static final int _widget_size_455 = 0x7f0602da;
    public static final int _widget_size_456 = 0x7f0602db;
    public static final int _widget_size_457 = 0x7f0602dc;
    public static final int _widget_size_458 = 0x7f0602dd;
    public static final int _widget_size_459 = 0x7f0602de;
    public static final int _widget_size_46 = 0x7f0602df;
    public static final int _widget_size_460 = 0x7f0602e0;
    public static final int _widget_size_461 = 0x7f0602e1;
    public static final int _widget_size_462 = 0x7f0602e2;
    public static final int _widget_size_463 = 0x7f0602e3;
    public static final int _widget_size_464 = 0x7f0602e4;
    public static final int _widget_size_465 = 0x7f0602e5;
    public static final int _widget_size_466 = 0x7f0602e6;
    public static final int _widget_size_467 = 0x7f0602e7;
    public static final int _widget_size_468 = 0x7f0602e8;
    public static final int _widget_size_469 = 0x7f0602e9;
    public static final int _widget_size_47 = 0x7f0602ea;
    public static final int _widget_size_470 = 0x7f0602eb;
    public static final int _widget_size_471 = 0x7f0602ec;
    public static final int _widget_size_472 = 0x7f0602ed;
    public static final int _widget_size_473 = 0x7f0602ee;
    public static final int _widget_size_474 = 0x7f0602ef;
    public static final int _widget_size_475 = 0x7f0602f0;
    public static final int _widget_size_476 = 0x7f0602f1;
    public static final int _widget_size_477 = 0x7f0602f2;
    public static final int _widget_size_478 = 0x7f0602f3;
    public static final int _widget_size_479 = 0x7f0602f4;
    public static final int _widget_size_48 = 0x7f0602f5;
    public static final int _widget_size_480 = 0x7f0602f6;
    public static final int _widget_size_481 = 0x7f0602f7;
    public static final int _widget_size_482 = 0x7f0602f8;
    public static final int _widget_size_483 = 0x7f0602f9;
    public static final int _widget_size_484 = 0x7f0602fa;
    public static final int _widget_size_485 = 0x7f0602fb;
    public static final int _widget_size_486 = 0x7f0602fc;
    public static final int _widget_size_487 = 0x7f0602fd;
    public static final int _widget_size_488 = 0x7f0602fe;
    public static final int _widget_size_489 = 0x7f0602ff;
    public static final int _widget_size_49 = 0x7f060300;
    public static final int _widget_size_490 = 0x7f060301;
    public static final int _widget_size_491 = 0x7f060302;
    public static final int _widget_size_492 = 0x7f060303;
    public static final int _widget_size_493 = 0x7f060304;
    public static final int _widget_size_494 = 0x7f060305;
    public static final int _widget_size_495 = 0x7f060306;
    public static final int _widget_size_496 = 0x7f060307;
    public static final int _widget_size_497 = 0x7f060308;
    public static final int _widget_size_498 = 0x7f060309;
    public static final int _widget_size_499 = 0x7f06030a;
    /**
     * _widget_size_5 follows _widget_size_499 at entry 0x030b (779), again 111 past
     * _widget_size_4. It is followed by _widget_size_50 and then _widget_size_500, not by
     * _widget_size_6.
     */
    public static final int _widget_size_5 = 0x7f06030b;
    public static final int _widget_size_50 = 0x7f06030c;
    public static final int _widget_size_500 = 0x7f06030d;
    public static final int _widget_size_501 = 0x7f06030e;
    public static final int _widget_size_502 = 0x7f06030f;
    public static final int _widget_size_503 = 0x7f060310;
    /**
     * _widget_size_504 holds the highest entry here, 0x0311 (785). Because names are packed in
     * text order with no gaps, a name added in the middle would move every later entry up by one.
     * That is why no value in this class can be kept when the resource set changes. The ids are
     * matched to the resource table built alongside them, and a stale one resolves to a different
     * dimension or to none.
     */
    public static final int _widget_size_504 = 0x7f060311;
}
