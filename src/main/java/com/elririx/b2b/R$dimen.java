/*
 * Declares only int constants whose values are set once and never change, so no logic runs here.
 * The constants form two groups. Names with a leading underscore climb by one from 0x7f060000, and
 * names without it climb by one from 0x7F060741. Within each group the names are sorted as text,
 * not as numbers, so a suffix like 10 comes before 2 and the suffix number cannot be used to
 * predict a value. Each field is a constant variable, so the Java compiler copies its value into
 * every class that reads it, and a changed value reaches those classes only after they are
 * recompiled.
 */
package com.elririx.b2b;

/**
 * Generated dimension resource identifiers for the widget sizes.
 */
public final class R$dimen {
	/**
	 * Starts the underscore group at 0x7f060000. From here each value is exactly one above the
	 * line before, so a name's value equals 0x7f060000 plus the number of underscore names ahead
	 * of it; for this first name that number is zero. Every value in the file stays below
	 * 0x80000000, so each hex literal is a positive int and none wraps to a negative number.
	 */
	public static final int _widget_size_1 = 0x7f060000;
	/**
	 * Comes after _widget_size_1 because names are ordered as strings. "1" is a prefix of "10",
	 * and a prefix sorts before any longer string that starts with it. The value is the base plus
	 * one entry ahead.
	 */
	public static final int _widget_size_10 = 0x7f060001;
	/**
	 * The same prefix rule puts 100 right after 10. Numeric order would put 2 here instead, which
	 * is why a neighbour's name says nothing about the next value.
	 */
	public static final int _widget_size_100 = 0x7f060002;
	/**
	 * Sorts before _widget_size_101 because the two suffixes first differ at their third
	 * character, and '0' is below '1' there. The ten names 1000 to 1009 therefore take 0x7f060003
	 * through 0x7f06000c before 101 appears.
	 */
	public static final int _widget_size_1000 = 0x7f060003;
	/**
	 * One above 1000, as the step-of-one rule requires. The order of 1000 to 1009 matches their
	 * numeric order only because each has the same length and prefix.
	 */
	public static final int _widget_size_1001 = 0x7f060004;
	public static final int _widget_size_1002 = 0x7f060005;
	public static final int _widget_size_1003 = 0x7f060006;
	public static final int _widget_size_1004 = 0x7f060007;
	public static final int _widget_size_1005 = 0x7f060008;
	public static final int _widget_size_1006 = 0x7f060009;
	public static final int _widget_size_1007 = 0x7f06000a;
	public static final int _widget_size_1008 = 0x7f06000b;
	public static final int _widget_size_1009 = 0x7f06000c;
	/**
	 * Lands at 0x0d, which is 13 above the base, because 1, 10, 100 and the ten names 1000 to 1009
	 * make thirteen entries ahead of it. From here each three-digit name 10X is followed by its
	 * ten four-digit names 10X0 to 10X9, so consecutive 10X names sit 11 apart.
	 */
	public static final int _widget_size_101 = 0x7f06000d;
	public static final int _widget_size_1010 = 0x7f06000e;
	public static final int _widget_size_1011 = 0x7f06000f;
	/**
	 * The low hex digit carries from 0x0f to 0x10 at this point. It is still a single increment of
	 * one, so the sequence has no hole here.
	 */
	public static final int _widget_size_1012 = 0x7f060010;
	public static final int _widget_size_1013 = 0x7f060011;
	public static final int _widget_size_1014 = 0x7f060012;
	public static final int _widget_size_1015 = 0x7f060013;
	public static final int _widget_size_1016 = 0x7f060014;
	public static final int _widget_size_1017 = 0x7f060015;
	public static final int _widget_size_1018 = 0x7f060016;
	public static final int _widget_size_1019 = 0x7f060017;
	/**
	 * Traces the 11-step rule. _widget_size_101 holds 0x0d, then 1010 to 1019 fill 0x0e to 0x17,
	 * which leaves 0x18 (24) for _widget_size_102.
	 */
	public static final int _widget_size_102 = 0x7f060018;
	public static final int _widget_size_1020 = 0x7f060019;
	public static final int _widget_size_1021 = 0x7f06001a;
	public static final int _widget_size_1022 = 0x7f06001b;
	public static final int _widget_size_1023 = 0x7f06001c;
	public static final int _widget_size_1024 = 0x7f06001d;
	public static final int _widget_size_1025 = 0x7f06001e;
	public static final int _widget_size_1026 = 0x7f06001f;
	public static final int _widget_size_1027 = 0x7f060020;
	public static final int _widget_size_1028 = 0x7f060021;
	public static final int _widget_size_1029 = 0x7f060022;
	/**
	 * _widget_size_103 holds 0x23 (35), which is 24 plus 11: one entry for 102 and ten for 1020 to
	 * 1029.
	 */
	public static final int _widget_size_103 = 0x7f060023;
	public static final int _widget_size_1030 = 0x7f060024;
	public static final int _widget_size_1031 = 0x7f060025;
	public static final int _widget_size_1032 = 0x7f060026;
	public static final int _widget_size_1033 = 0x7f060027;
	public static final int _widget_size_1034 = 0x7f060028;
	public static final int _widget_size_1035 = 0x7f060029;
	public static final int _widget_size_1036 = 0x7f06002a;
	public static final int _widget_size_1037 = 0x7f06002b;
	public static final int _widget_size_1038 = 0x7f06002c;
	public static final int _widget_size_1039 = 0x7f06002d;
	public static final int _widget_size_104 = 0x7f06002e;
	public static final int _widget_size_1040 = 0x7f06002f;
	public static final int _widget_size_1041 = 0x7f060030;
	public static final int _widget_size_1042 = 0x7f060031;
	public static final int _widget_size_1043 = 0x7f060032;
	public static final int _widget_size_1044 = 0x7f060033;
	public static final int _widget_size_1045 = 0x7f060034;
	public static final int _widget_size_1046 = 0x7f060035;
	public static final int _widget_size_1047 = 0x7f060036;
	public static final int _widget_size_1048 = 0x7f060037;
	public static final int _widget_size_1049 = 0x7f060038;
	/**
	 * _widget_size_105 holds 0x39 (57). Counting from the 101 run gives the same number: 13 + 4 ×
	 * 11 = 57.
	 */
	public static final int _widget_size_105 = 0x7f060039;
	public static final int _widget_size_1050 = 0x7f06003a;
	public static final int _widget_size_1051 = 0x7f06003b;
	public static final int _widget_size_1052 = 0x7f06003c;
	public static final int _widget_size_1053 = 0x7f06003d;
	public static final int _widget_size_1054 = 0x7f06003e;
	public static final int _widget_size_1055 = 0x7f06003f;
	public static final int _widget_size_1056 = 0x7f060040;
	public static final int _widget_size_1057 = 0x7f060041;
	public static final int _widget_size_1058 = 0x7f060042;
	public static final int _widget_size_1059 = 0x7f060043;
	/**
	 * _widget_size_106 holds 0x44 (68), which is 57 + 11, one full run past 105.
	 */
	public static final int _widget_size_106 = 0x7f060044;
	public static final int _widget_size_1060 = 0x7f060045;
	public static final int _widget_size_1061 = 0x7f060046;
	public static final int _widget_size_1062 = 0x7f060047;
	public static final int _widget_size_1063 = 0x7f060048;
	public static final int _widget_size_1064 = 0x7f060049;
	public static final int _widget_size_1065 = 0x7f06004a;
	public static final int _widget_size_1066 = 0x7f06004b;
	public static final int _widget_size_1067 = 0x7f06004c;
	public static final int _widget_size_1068 = 0x7f06004d;
	public static final int _widget_size_1069 = 0x7f06004e;
	/**
	 * _widget_size_107 holds 0x4f (79), keeping the 11 spacing that the four-digit names 1060 to
	 * 1069 create.
	 */
	public static final int _widget_size_107 = 0x7f06004f;
	public static final int _widget_size_1070 = 0x7f060050;
	public static final int _widget_size_1071 = 0x7f060051;
	public static final int _widget_size_1072 = 0x7f060052;
	public static final int _widget_size_1073 = 0x7f060053;
	public static final int _widget_size_1074 = 0x7f060054;
	/**
	 * _widget_size_1075 holds 0x55 (85) and has a twin without the leading underscore,
	 * widget_size_1075, at 0x7F060741. These are separate fields whose values differ by 0x6EC
	 * (1772), so reading one where the other is meant yields a different number.
	 */
	public static final int _widget_size_1075 = 0x7f060055;
	public static final int _widget_size_1076 = 0x7f060056;
	public static final int _widget_size_1077 = 0x7f060057;
	public static final int _widget_size_1078 = 0x7f060058;
	public static final int _widget_size_1079 = 0x7f060059;
	public static final int _widget_size_108 = 0x7f06005a;
	public static final int _widget_size_1080 = 0x7f06005b;
	public static final int _widget_size_1081 = 0x7f06005c;
	public static final int _widget_size_1082 = 0x7f06005d;
	public static final int _widget_size_1083 = 0x7f06005e;
	public static final int _widget_size_1084 = 0x7f06005f;
	public static final int _widget_size_1085 = 0x7f060060;
	public static final int _widget_size_1086 = 0x7f060061;
	public static final int _widget_size_1087 = 0x7f060062;
	public static final int _widget_size_1088 = 0x7f060063;
	public static final int _widget_size_1089 = 0x7f060064;
	/**
	 * _widget_size_109 holds 0x65 (101), which is 13 + 8 × 11. It is the last three-digit name of
	 * the 10X series.
	 */
	public static final int _widget_size_109 = 0x7f060065;
	public static final int _widget_size_1090 = 0x7f060066;
	public static final int _widget_size_1091 = 0x7f060067;
	public static final int _widget_size_1092 = 0x7f060068;
	public static final int _widget_size_1093 = 0x7f060069;
	public static final int _widget_size_1094 = 0x7f06006a;
	public static final int _widget_size_1095 = 0x7f06006b;
	public static final int _widget_size_1096 = 0x7f06006c;
	public static final int _widget_size_1097 = 0x7f06006d;
	public static final int _widget_size_1098 = 0x7f06006e;
	public static final int _widget_size_1099 = 0x7f06006f;
	/**
	 * Comes after 1099 rather than after 10 or before 2. "11" beats "1099" at the second
	 * character, and as a prefix it sorts before "110". Its value 0x70 (112) is 1 and 10, plus the
	 * eleven names of the 100 run, plus nine runs of eleven for 101 to 109: 2 + 11 + 99 = 112.
	 */
	public static final int _widget_size_11 = 0x7f060070;
	/**
	 * Follows its prefix 11 at 0x71. The names 1100 to 1109 then take 0x72 to 0x7b, so
	 * _widget_size_111 falls at 0x7c.
	 */
	public static final int _widget_size_110 = 0x7f060071;
	public static final int _widget_size_1100 = 0x7f060072;
	public static final int _widget_size_1101 = 0x7f060073;
	public static final int _widget_size_1102 = 0x7f060074;
	public static final int _widget_size_1103 = 0x7f060075;
	public static final int _widget_size_1104 = 0x7f060076;
	public static final int _widget_size_1105 = 0x7f060077;
	public static final int _widget_size_1106 = 0x7f060078;
	public static final int _widget_size_1107 = 0x7f060079;
	public static final int _widget_size_1108 = 0x7f06007a;
	public static final int _widget_size_1109 = 0x7f06007b;
	public static final int _widget_size_111 = 0x7f06007c;
	public static final int _widget_size_1110 = 0x7f06007d;
	public static final int _widget_size_1111 = 0x7f06007e;
	public static final int _widget_size_1112 = 0x7f06007f;
	/**
	 * _widget_size_1113 holds 0x80 (128). That is four past _widget_size_111 at 124: one step each
	 * for 1110, 1111, 1112 and itself.
	 */
	public static final int _widget_size_1113 = 0x7f060080;
	public static final int _widget_size_1114 = 0x7f060081;
	public static final int _widget_size_1115 = 0x7f060082;
	public static final int _widget_size_1116 = 0x7f060083;
	public static final int _widget_size_1117 = 0x7f060084;
	public static final int _widget_size_1118 = 0x7f060085;
	public static final int _widget_size_1119 = 0x7f060086;
	/**
	 * _widget_size_112 holds 0x87 (135), 11 past _widget_size_111, because the ten names 1110 to
	 * 1119 sit between them.
	 */
	public static final int _widget_size_112 = 0x7f060087;
	public static final int _widget_size_1120 = 0x7f060088;
	public static final int _widget_size_1121 = 0x7f060089;
	public static final int _widget_size_1122 = 0x7f06008a;
	public static final int _widget_size_1123 = 0x7f06008b;
	public static final int _widget_size_1124 = 0x7f06008c;
	public static final int _widget_size_1125 = 0x7f06008d;
	public static final int _widget_size_1126 = 0x7f06008e;
	public static final int _widget_size_1127 = 0x7f06008f;
	public static final int _widget_size_1128 = 0x7f060090;
	public static final int _widget_size_1129 = 0x7f060091;
	/**
	 * _widget_size_113 holds 0x92 (146), which is 135 + 11.
	 */
	public static final int _widget_size_113 = 0x7f060092;
	public static final int _widget_size_1130 = 0x7f060093;
	public static final int _widget_size_1131 = 0x7f060094;
	public static final int _widget_size_1132 = 0x7f060095;
	public static final int _widget_size_1133 = 0x7f060096;
	public static final int _widget_size_1134 = 0x7f060097;
	public static final int _widget_size_1135 = 0x7f060098;
	public static final int _widget_size_1136 = 0x7f060099;
	public static final int _widget_size_1137 = 0x7f06009a;
	public static final int _widget_size_1138 = 0x7f06009b;
	public static final int _widget_size_1139 = 0x7f06009c;
	public static final int _widget_size_114 = 0x7f06009d;
	public static final int _widget_size_1140 = 0x7f06009e;
	public static final int _widget_size_1141 = 0x7f06009f;
	public static final int _widget_size_1142 = 0x7f0600a0;
	public static final int _widget_size_1143 = 0x7f0600a1;
	public static final int _widget_size_1144 = 0x7f0600a2;
	public static final int _widget_size_1145 = 0x7f0600a3;
	public static final int _widget_size_1146 = 0x7f0600a4;
	public static final int _widget_size_1147 = 0x7f0600a5;
	public static final int _widget_size_1148 = 0x7f0600a6;
	public static final int _widget_size_1149 = 0x7f0600a7;
	/**
	 * _widget_size_115 holds 0xa8 (168), which is 135 + 3 × 11: three full runs after
	 * _widget_size_112.
	 */
	public static final int _widget_size_115 = 0x7f0600a8;
	public static final int _widget_size_1150 = 0x7f0600a9;
	public static final int _widget_size_1151 = 0x7f0600aa;
	public static final int _widget_size_1152 = 0x7f0600ab;
	public static final int _widget_size_1153 = 0x7f0600ac;
	public static final int _widget_size_1154 = 0x7f0600ad;
	public static final int _widget_size_1155 = 0x7f0600ae;
	public static final int _widget_size_1156 = 0x7f0600af;
	public static final int _widget_size_1157 = 0x7f0600b0;
	public static final int _widget_size_1158 = 0x7f0600b1;
	public static final int _widget_size_1159 = 0x7f0600b2;
	public static final int _widget_size_116 = 0x7f0600b3;
	public static final int _widget_size_1160 = 0x7f0600b4;
	public static final int _widget_size_1161 = 0x7f0600b5;
	public static final int _widget_size_1162 = 0x7f0600b6;
	public static final int _widget_size_1163 = 0x7f0600b7;
	public static final int _widget_size_1164 = 0x7f0600b8;
	public static final int _widget_size_1165 = 0x7f0600b9;
	public static final int _widget_size_1166 = 0x7f0600ba;
	public static final int _widget_size_1167 = 0x7f0600bb;
	public static final int _widget_size_1168 = 0x7f0600bc;
	public static final int _widget_size_1169 = 0x7f0600bd;
	public static final int _widget_size_117 = 0x7f0600be;
	public static final int _widget_size_1170 = 0x7f0600bf;
	public static final int _widget_size_1171 = 0x7f0600c0;
	public static final int _widget_size_1172 = 0x7f0600c1;
	public static final int _widget_size_1173 = 0x7f0600c2;
	public static final int _widget_size_1174 = 0x7f0600c3;
	public static final int _widget_size_1175 = 0x7f0600c4;
	public static final int _widget_size_1176 = 0x7f0600c5;
	public static final int _widget_size_1177 = 0x7f0600c6;
	public static final int _widget_size_1178 = 0x7f0600c7;
	public static final int _widget_size_1179 = 0x7f0600c8;
	/**
	 * _widget_size_118 holds 0xc9 (201), which is 168 + 3 × 11 by the same counting.
	 */
	public static final int _widget_size_118 = 0x7f0600c9;
	public static final int _widget_size_1180 = 0x7f0600ca;
	public static final int _widget_size_1181 = 0x7f0600cb;
	public static final int _widget_size_1182 = 0x7f0600cc;
	public static final int _widget_size_1183 = 0x7f0600cd;
	public static final int _widget_size_1184 = 0x7f0600ce;
	public static final int _widget_size_1185 = 0x7f0600cf;
	public static final int _widget_size_1186 = 0x7f0600d0;
	public static final int _widget_size_1187 = 0x7f0600d1;
	public static final int _widget_size_1188 = 0x7f0600d2;
	public static final int _widget_size_1189 = 0x7f0600d3;
	public static final int _widget_size_119 = 0x7f0600d4;
	public static final int _widget_size_1190 = 0x7f0600d5;
	public static final int _widget_size_1191 = 0x7f0600d6;
	public static final int _widget_size_1192 = 0x7f0600d7;
	public static final int _widget_size_1193 = 0x7f0600d8;
	public static final int _widget_size_1194 = 0x7f0600d9;
	public static final int _widget_size_1195 = 0x7f0600da;
	public static final int _widget_size_1196 = 0x7f0600db;
	public static final int _widget_size_1197 = 0x7f0600dc;
	public static final int _widget_size_1198 = 0x7f0600dd;
	public static final int _widget_size_1199 = 0x7f0600de;
	/**
	 * _widget_size_12 holds 0xdf (223), 111 past _widget_size_11: one entry for 11 itself and ten
	 * runs of eleven for 110 to 119. The same 111 step separates 12 from 13.
	 */
	public static final int _widget_size_12 = 0x7f0600df;
	public static final int _widget_size_120 = 0x7f0600e0;
	public static final int _widget_size_1200 = 0x7f0600e1;
	public static final int _widget_size_1201 = 0x7f0600e2;
	public static final int _widget_size_1202 = 0x7f0600e3;
	public static final int _widget_size_1203 = 0x7f0600e4;
	public static final int _widget_size_1204 = 0x7f0600e5;
	public static final int _widget_size_1205 = 0x7f0600e6;
	public static final int _widget_size_1206 = 0x7f0600e7;
	public static final int _widget_size_1207 = 0x7f0600e8;
	public static final int _widget_size_1208 = 0x7f0600e9;
	public static final int _widget_size_1209 = 0x7f0600ea;
	/**
	 * _widget_size_121 holds 0xeb (235), which is 223, plus one for 12, plus one run of eleven for
	 * 120 and its four-digit names.
	 */
	public static final int _widget_size_121 = 0x7f0600eb;
	public static final int _widget_size_1210 = 0x7f0600ec;
	public static final int _widget_size_1211 = 0x7f0600ed;
	public static final int _widget_size_1212 = 0x7f0600ee;
	public static final int _widget_size_1213 = 0x7f0600ef;
	public static final int _widget_size_1214 = 0x7f0600f0;
	public static final int _widget_size_1215 = 0x7f0600f1;
	public static final int _widget_size_1216 = 0x7f0600f2;
	public static final int _widget_size_1217 = 0x7f0600f3;
	public static final int _widget_size_1218 = 0x7f0600f4;
	public static final int _widget_size_1219 = 0x7f0600f5;
	public static final int _widget_size_122 = 0x7f0600f6;
	public static final int _widget_size_1220 = 0x7f0600f7;
	public static final int _widget_size_1221 = 0x7f0600f8;
	public static final int _widget_size_1222 = 0x7f0600f9;
	public static final int _widget_size_1223 = 0x7f0600fa;
	public static final int _widget_size_1224 = 0x7f0600fb;
	public static final int _widget_size_1225 = 0x7f0600fc;
	public static final int _widget_size_1226 = 0x7f0600fd;
	public static final int _widget_size_1227 = 0x7f0600fe;
	public static final int _widget_size_1228 = 0x7f0600ff;
	/**
	 * The value carries into the next hex digit here, from 0x7f0600ff (255) on the line above to
	 * 0x7f060100 (256). The values stay consecutive across the carry.
	 */
	public static final int _widget_size_1229 = 0x7f060100;
	public static final int _widget_size_123 = 0x7f060101;
	public static final int _widget_size_1230 = 0x7f060102;
	public static final int _widget_size_1231 = 0x7f060103;
	public static final int _widget_size_1232 = 0x7f060104;
	public static final int _widget_size_1233 = 0x7f060105;
	public static final int _widget_size_1234 = 0x7f060106;
	public static final int _widget_size_1235 = 0x7f060107;
	public static final int _widget_size_1236 = 0x7f060108;
	public static final int _widget_size_1237 = 0x7f060109;
	public static final int _widget_size_1238 = 0x7f06010a;
	public static final int _widget_size_1239 = 0x7f06010b;
	public static final int _widget_size_124 = 0x7f06010c;
	public static final int _widget_size_1240 = 0x7f06010d;
	public static final int _widget_size_1241 = 0x7f06010e;
	public static final int _widget_size_1242 = 0x7f06010f;
	public static final int _widget_size_1243 = 0x7f060110;
	public static final int _widget_size_1244 = 0x7f060111;
	public static final int _widget_size_1245 = 0x7f060112;
	public static final int _widget_size_1246 = 0x7f060113;
	public static final int _widget_size_1247 = 0x7f060114;
	public static final int _widget_size_1248 = 0x7f060115;
	public static final int _widget_size_1249 = 0x7f060116;
	public static final int _widget_size_125 = 0x7f060117;
	public static final int _widget_size_1250 = 0x7f060118;
	public static final int _widget_size_1251 = 0x7f060119;
	public static final int _widget_size_1252 = 0x7f06011a;
	public static final int _widget_size_1253 = 0x7f06011b;
	public static final int _widget_size_1254 = 0x7f06011c;
	public static final int _widget_size_1255 = 0x7f06011d;
	public static final int _widget_size_1256 = 0x7f06011e;
	public static final int _widget_size_1257 = 0x7f06011f;
	public static final int _widget_size_1258 = 0x7f060120;
	public static final int _widget_size_1259 = 0x7f060121;
	/**
	 * _widget_size_126 holds 0x122 (290). That is 223 for 12, plus one for 12 itself, plus six
	 * runs of eleven for 120 to 125.
	 */
	public static final int _widget_size_126 = 0x7f060122;
	public static final int _widget_size_1260 = 0x7f060123;
	public static final int _widget_size_1261 = 0x7f060124;
	public static final int _widget_size_1262 = 0x7f060125;
	public static final int _widget_size_1263 = 0x7f060126;
	public static final int _widget_size_1264 = 0x7f060127;
	public static final int _widget_size_1265 = 0x7f060128;
	public static final int _widget_size_1266 = 0x7f060129;
	public static final int _widget_size_1267 = 0x7f06012a;
	public static final int _widget_size_1268 = 0x7f06012b;
	public static final int _widget_size_1269 = 0x7f06012c;
	public static final int _widget_size_127 = 0x7f06012d;
	public static final int _widget_size_1270 = 0x7f06012e;
	public static final int _widget_size_1271 = 0x7f06012f;
	public static final int _widget_size_1272 = 0x7f060130;
	public static final int _widget_size_1273 = 0x7f060131;
	public static final int _widget_size_1274 = 0x7f060132;
	public static final int _widget_size_1275 = 0x7f060133;
	public static final int _widget_size_1276 = 0x7f060134;
	public static final int _widget_size_1277 = 0x7f060135;
	public static final int _widget_size_1278 = 0x7f060136;
	public static final int _widget_size_1279 = 0x7f060137;
	/**
	 * _widget_size_128 holds 0x138 (312), which is 223 + 1 + 8 × 11, the same counting two runs
	 * further on.
	 */
	public static final int _widget_size_128 = 0x7f060138;
	public static final int _widget_size_1280 = 0x7f060139;
	public static final int _widget_size_1281 = 0x7f06013a;
	public static final int _widget_size_1282 = 0x7f06013b;
	public static final int _widget_size_1283 = 0x7f06013c;
	public static final int _widget_size_1284 = 0x7f06013d;
	public static final int _widget_size_1285 = 0x7f06013e;
	public static final int _widget_size_1286 = 0x7f06013f;
	public static final int _widget_size_1287 = 0x7f060140;
	public static final int _widget_size_1288 = 0x7f060141;
	public static final int _widget_size_1289 = 0x7f060142;
	public static final int _widget_size_129 = 0x7f060143;
	public static final int _widget_size_1290 = 0x7f060144;
	public static final int _widget_size_1291 = 0x7f060145;
	public static final int _widget_size_1292 = 0x7f060146;
	public static final int _widget_size_1293 = 0x7f060147;
	public static final int _widget_size_1294 = 0x7f060148;
	public static final int _widget_size_1295 = 0x7f060149;
	public static final int _widget_size_1296 = 0x7f06014a;
	public static final int _widget_size_1297 = 0x7f06014b;
	public static final int _widget_size_1298 = 0x7f06014c;
	public static final int _widget_size_1299 = 0x7f06014d;
	/**
	 * _widget_size_13 holds 0x14e (334), which is 223 + 111, the spacing of the 11 and 12 blocks.
	 */
	public static final int _widget_size_13 = 0x7f06014e;
	public static final int _widget_size_130 = 0x7f06014f;
	public static final int _widget_size_1300 = 0x7f060150;
	public static final int _widget_size_1301 = 0x7f060151;
	public static final int _widget_size_1302 = 0x7f060152;
	public static final int _widget_size_1303 = 0x7f060153;
	public static final int _widget_size_1304 = 0x7f060154;
	public static final int _widget_size_1305 = 0x7f060155;
	public static final int _widget_size_1306 = 0x7f060156;
	public static final int _widget_size_1307 = 0x7f060157;
	public static final int _widget_size_1308 = 0x7f060158;
	public static final int _widget_size_1309 = 0x7f060159;
	/**
	 * _widget_size_131 holds 0x15a (346), which is 334 + 1 + 11: one for 13 and one full run for
	 * 130.
	 */
	public static final int _widget_size_131 = 0x7f06015a;
	public static final int _widget_size_1310 = 0x7f06015b;
	public static final int _widget_size_1311 = 0x7f06015c;
	public static final int _widget_size_1312 = 0x7f06015d;
	public static final int _widget_size_1313 = 0x7f06015e;
	public static final int _widget_size_1314 = 0x7f06015f;
	public static final int _widget_size_1315 = 0x7f060160;
	public static final int _widget_size_1316 = 0x7f060161;
	public static final int _widget_size_1317 = 0x7f060162;
	public static final int _widget_size_1318 = 0x7f060163;
	public static final int _widget_size_1319 = 0x7f060164;
	public static final int _widget_size_132 = 0x7f060165;
	public static final int _widget_size_1320 = 0x7f060166;
	public static final int _widget_size_1321 = 0x7f060167;
	public static final int _widget_size_1322 = 0x7f060168;
	public static final int _widget_size_1323 = 0x7f060169;
	public static final int _widget_size_1324 = 0x7f06016a;
	public static final int _widget_size_1325 = 0x7f06016b;
	public static final int _widget_size_1326 = 0x7f06016c;
	public static final int _widget_size_1327 = 0x7f06016d;
	public static final int _widget_size_1328 = 0x7f06016e;
	public static final int _widget_size_1329 = 0x7f06016f;
	/**
	 * _widget_size_133 holds 0x170 (368). Only five four-digit names, 1330 to 1334, follow it, so
	 * the next three-digit name comes six steps later rather than eleven.
	 */
	public static final int _widget_size_133 = 0x7f060170;
	public static final int _widget_size_1330 = 0x7f060171;
	public static final int _widget_size_1331 = 0x7f060172;
	public static final int _widget_size_1332 = 0x7f060173;
	public static final int _widget_size_1333 = 0x7f060174;
	public static final int _widget_size_1334 = 0x7f060175;
	/**
	 * 1334 sorts before 134 because the suffixes first differ at the third character, where '3' is
	 * below '4'. From 134 on this group has no four-digit names, so 134 to 139 take the
	 * consecutive values 0x176 to 0x17b.
	 */
	public static final int _widget_size_134 = 0x7f060176;
	public static final int _widget_size_135 = 0x7f060177;
	public static final int _widget_size_136 = 0x7f060178;
	public static final int _widget_size_137 = 0x7f060179;
	public static final int _widget_size_138 = 0x7f06017a;
	public static final int _widget_size_139 = 0x7f06017b;
	/**
	 * _widget_size_14 holds 0x17c (380), only 46 past _widget_size_13. The count is 1 for 13,
	 * three runs of eleven for 130 to 132, six for 133 and its five names, and six for 134 to 139:
	 * 1 + 33 + 6 + 6 = 46.
	 */
	public static final int _widget_size_14 = 0x7f06017c;
	public static final int _widget_size_140 = 0x7f06017d;
	public static final int _widget_size_141 = 0x7f06017e;
	public static final int _widget_size_142 = 0x7f06017f;
	public static final int _widget_size_143 = 0x7f060180;
    /**
     * Indentation switches from tabs to spaces here. Java ignores whitespace, so _widget_size_144
     * still takes 0x181, one above _widget_size_143.
     */
    public static final int _widget_size_144 = 0x7f060181;
    public static final int _widget_size_145 = 0x7f060182;
    public static final int _widget_size_146 = 0x7f060183;
    public static final int _widget_size_147 = 0x7f060184;
    public static final int _widget_size_148 = 0x7f060185;
    public static final int _widget_size_149 = 0x7f060186;
    /**
     * _widget_size_15 holds 0x187 (391), 11 past _widget_size_14: one for 14 and ten for 140 to
     * 149. No four-digit names appear from 14 to 19, so each two-digit name up to 19 sits 11 above
     * the one before.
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
     * _widget_size_16 holds 0x192 (402), which is 391 + 11.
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
    /**
     * _widget_size_17 holds 0x19d (413), another 11 step.
     */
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
    /**
     * _widget_size_18 holds 0x1a8 (424), which is 391 + 3 × 11.
     */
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
    /**
     * _widget_size_19 holds 0x1b3 (435). It is followed by 190 to 199 and then by the 2 block.
     */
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
     * Follows _widget_size_199 because '2' is above '1' at the first character. Its value 0x1be
     * (446) is 435 for 19, plus one for 19 itself, plus ten for 190 to 199.
     */
    public static final int _widget_size_2 = 0x7f0601be;
    /**
     * Sorts right after its prefix 2. Then 200 to 209 come before 21, because "20" is a prefix of
     * each of them.
     */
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
    /**
     * _widget_size_21 holds 0x1ca (458): 446 + 1 for 2, + 1 for 20, + 10 for 200 to 209.
     */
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
    /**
     * _widget_size_22 holds 0x1d5 (469), which is 458 + 11.
     */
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
    /**
     * _widget_size_24 holds 0x1eb (491), which is 458 + 3 × 11. Its prefix rule puts 240 on the
     * next line.
     */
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
    /**
     * _widget_size_25 holds 0x1f6 (502), which is 469 + 3 × 11.
     */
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
    /**
     * The value carries again, from 0x7f0601ff to 0x7f060200 (512), still with a single step.
     */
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
    /**
     * _widget_size_27 holds 0x20c (524), which is 502 + 2 × 11.
     */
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
    /**
     * _widget_size_28 holds 0x217 (535), which is 502 + 3 × 11.
     */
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
     * _widget_size_3 holds 0x22d (557), 111 past _widget_size_2: one for 2 and ten runs of eleven
     * for 20 to 29. Both 4 and 5 follow at the same spacing.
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
    /**
     * _widget_size_31 holds 0x239 (569), which is 557 + 1 + 11: one for 3 and one run for 30.
     */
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
    /**
     * _widget_size_330 holds 0x250 (592), one step past its prefix _widget_size_33 at 591. That
     * prefix sits at 557 + 1 + 3 × 11.
     */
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
    /**
     * _widget_size_36 holds 0x270 (624), which is 557 + 1 + 6 × 11.
     */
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
    /**
     * _widget_size_38 holds 0x286 (646), which is 557 + 1 + 8 × 11, counting 3 and the runs for 30
     * to 37.
     */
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
     * _widget_size_4 holds 0x29c (668), which is 557 + 111.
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
    /**
     * _widget_size_41 holds 0x2a8 (680), which is 668 + 1 + 11.
     */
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
    /**
     * _widget_size_43 holds 0x2be (702), which is 668 + 1 + 3 × 11.
     */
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
    /**
     * _widget_size_46 holds 0x2df (735), which is 668 + 1 + 6 × 11.
     */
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
    /**
     * _widget_size_48 holds 0x2f5 (757), which is 668 + 1 + 8 × 11.
     */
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
    /**
     * _widget_size_49 reaches 0x300 (768). The carry into the next hex digit is again one
     * increment from 0x2ff.
     */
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
     * _widget_size_5 holds 0x30b (779), which is 668 + 111, the third two-digit block in a row
     * with that spacing.
     */
    public static final int _widget_size_5 = 0x7f06030b;
    /**
     * Follows its prefix 5 at 0x30c, and 500 follows 50 at 0x30d in turn.
     */
    public static final int _widget_size_50 = 0x7f06030c;
    public static final int _widget_size_500 = 0x7f06030d;
    public static final int _widget_size_501 = 0x7f06030e;
    public static final int _widget_size_502 = 0x7f06030f;
    public static final int _widget_size_503 = 0x7f060310;
    /**
     * Ends the underscore group at 0x311 (785). Offsets 0 to 785 give 786 names, each with its own
     * value. Because the values are distinct constants, any mix of them can serve as case labels
     * in one switch. A value shared with another field would be rejected there.
     */
    public static final int _widget_size_504 = 0x7f060311;

    /**
     * Starts the group without the leading underscore at 0x7F060741 (1857), well above 785, so the
     * two groups share no value. Upper-case hex digits mean the same as lower-case ones in Java.
     * Each value in this group is 1857 plus the number of names ahead of it here.
     */
    public static final int widget_size_1075 = 0x7F060741;
    /**
     * From widget_size_1075 to widget_size_240 each value is one above the line before, so
     * widget_size_1076 is 0x742.
     */
    public static final int widget_size_1076 = 0x7F060742;
    public static final int widget_size_1077 = 0x7F060743;
    public static final int widget_size_1078 = 0x7F060744;
    public static final int widget_size_1079 = 0x7F060745;
    /**
     * widget_size_108 holds 0x746, which is 0x6EC (1772) above _widget_size_108 at 0x5a. The same
     * 1772 offset holds for each name present in both groups, because both list those names in the
     * same string order with steps of one.
     */
    public static final int widget_size_108 = 0x7F060746;
    public static final int widget_size_1080 = 0x7F060747;
    public static final int widget_size_1081 = 0x7F060748;
    public static final int widget_size_1082 = 0x7F060749;
    public static final int widget_size_1083 = 0x7F06074A;
    public static final int widget_size_1084 = 0x7F06074B;
    public static final int widget_size_1085 = 0x7F06074C;
    public static final int widget_size_1086 = 0x7F06074D;
    public static final int widget_size_1087 = 0x7F06074E;
    public static final int widget_size_1088 = 0x7F06074F;
    public static final int widget_size_1089 = 0x7F060750;
    /**
     * widget_size_109 holds 0x751 (1873), which is _widget_size_109's 101 plus 1772.
     */
    public static final int widget_size_109 = 0x7F060751;
    public static final int widget_size_1090 = 0x7F060752;
    public static final int widget_size_1091 = 0x7F060753;
    public static final int widget_size_1092 = 0x7F060754;
    public static final int widget_size_1093 = 0x7F060755;
    public static final int widget_size_1094 = 0x7F060756;
    public static final int widget_size_1095 = 0x7F060757;
    public static final int widget_size_1096 = 0x7F060758;
    public static final int widget_size_1097 = 0x7F060759;
    public static final int widget_size_1098 = 0x7F06075A;
    public static final int widget_size_1099 = 0x7F06075B;
    /**
     * widget_size_11 holds 0x75C (1884), which is _widget_size_11's 112 plus 1772. As in the first
     * group, "11" sorts after "1099" and before "110".
     */
    public static final int widget_size_11 = 0x7F06075C;
    public static final int widget_size_110 = 0x7F06075D;
    public static final int widget_size_1100 = 0x7F06075E;
    public static final int widget_size_1101 = 0x7F06075F;
    public static final int widget_size_1102 = 0x7F060760;
    public static final int widget_size_1103 = 0x7F060761;
    public static final int widget_size_1104 = 0x7F060762;
    public static final int widget_size_1105 = 0x7F060763;
    public static final int widget_size_1106 = 0x7F060764;
    public static final int widget_size_1107 = 0x7F060765;
    public static final int widget_size_1108 = 0x7F060766;
    public static final int widget_size_1109 = 0x7F060767;
    /**
     * widget_size_111 holds 0x768 (1896), which is 124 + 1772, matching its underscore twin.
     */
    public static final int widget_size_111 = 0x7F060768;
    public static final int widget_size_1110 = 0x7F060769;
    public static final int widget_size_1111 = 0x7F06076A;
    public static final int widget_size_1112 = 0x7F06076B;
    public static final int widget_size_1113 = 0x7F06076C;
    public static final int widget_size_1114 = 0x7F06076D;
    public static final int widget_size_1115 = 0x7F06076E;
    public static final int widget_size_1116 = 0x7F06076F;
    public static final int widget_size_1117 = 0x7F060770;
    public static final int widget_size_1118 = 0x7F060771;
    public static final int widget_size_1119 = 0x7F060772;
    /**
     * widget_size_112 holds 0x773 (1907), 11 above widget_size_111 because 1110 to 1119 sit
     * between them.
     */
    public static final int widget_size_112 = 0x7F060773;
    public static final int widget_size_1120 = 0x7F060774;
    public static final int widget_size_1121 = 0x7F060775;
    public static final int widget_size_1122 = 0x7F060776;
    public static final int widget_size_1123 = 0x7F060777;
    public static final int widget_size_1124 = 0x7F060778;
    public static final int widget_size_1125 = 0x7F060779;
    public static final int widget_size_1126 = 0x7F06077A;
    public static final int widget_size_1127 = 0x7F06077B;
    public static final int widget_size_1128 = 0x7F06077C;
    public static final int widget_size_1129 = 0x7F06077D;
    /**
     * widget_size_113 holds 0x77E (1918), which is 146 + 1772.
     */
    public static final int widget_size_113 = 0x7F06077E;
    public static final int widget_size_1130 = 0x7F06077F;
    public static final int widget_size_1131 = 0x7F060780;
    public static final int widget_size_1132 = 0x7F060781;
    public static final int widget_size_1133 = 0x7F060782;
    public static final int widget_size_1134 = 0x7F060783;
    public static final int widget_size_1135 = 0x7F060784;
    public static final int widget_size_1136 = 0x7F060785;
    public static final int widget_size_1137 = 0x7F060786;
    public static final int widget_size_1138 = 0x7F060787;
    public static final int widget_size_1139 = 0x7F060788;
    /**
     * widget_size_114 holds 0x789 (1929), which is _widget_size_114's 157 plus 1772.
     */
    public static final int widget_size_114 = 0x7F060789;
    public static final int widget_size_1140 = 0x7F06078A;
    public static final int widget_size_1141 = 0x7F06078B;
    public static final int widget_size_1142 = 0x7F06078C;
    public static final int widget_size_1143 = 0x7F06078D;
    public static final int widget_size_1144 = 0x7F06078E;
    public static final int widget_size_1145 = 0x7F06078F;
    public static final int widget_size_1146 = 0x7F060790;
    public static final int widget_size_1147 = 0x7F060791;
    public static final int widget_size_1148 = 0x7F060792;
    public static final int widget_size_1149 = 0x7F060793;
    public static final int widget_size_115 = 0x7F060794;
    public static final int widget_size_1150 = 0x7F060795;
    public static final int widget_size_1151 = 0x7F060796;
    public static final int widget_size_1152 = 0x7F060797;
    public static final int widget_size_1153 = 0x7F060798;
    public static final int widget_size_1154 = 0x7F060799;
    public static final int widget_size_1155 = 0x7F06079A;
    public static final int widget_size_1156 = 0x7F06079B;
    public static final int widget_size_1157 = 0x7F06079C;
    public static final int widget_size_1158 = 0x7F06079D;
    public static final int widget_size_1159 = 0x7F06079E;
    public static final int widget_size_116 = 0x7F06079F;
    public static final int widget_size_1160 = 0x7F0607A0;
    public static final int widget_size_1161 = 0x7F0607A1;
    public static final int widget_size_1162 = 0x7F0607A2;
    public static final int widget_size_1163 = 0x7F0607A3;
    public static final int widget_size_1164 = 0x7F0607A4;
    public static final int widget_size_1165 = 0x7F0607A5;
    public static final int widget_size_1166 = 0x7F0607A6;
    public static final int widget_size_1167 = 0x7F0607A7;
    public static final int widget_size_1168 = 0x7F0607A8;
    public static final int widget_size_1169 = 0x7F0607A9;
    /**
     * widget_size_117 holds 0x7AA (1962), which is 190 + 1772.
     */
    public static final int widget_size_117 = 0x7F0607AA;
    public static final int widget_size_1170 = 0x7F0607AB;
    public static final int widget_size_1171 = 0x7F0607AC;
    public static final int widget_size_1172 = 0x7F0607AD;
    public static final int widget_size_1173 = 0x7F0607AE;
    public static final int widget_size_1174 = 0x7F0607AF;
    public static final int widget_size_1175 = 0x7F0607B0;
    public static final int widget_size_1176 = 0x7F0607B1;
    public static final int widget_size_1177 = 0x7F0607B2;
    public static final int widget_size_1178 = 0x7F0607B3;
    public static final int widget_size_1179 = 0x7F0607B4;
    public static final int widget_size_118 = 0x7F0607B5;
    public static final int widget_size_1180 = 0x7F0607B6;
    public static final int widget_size_1181 = 0x7F0607B7;
    public static final int widget_size_1182 = 0x7F0607B8;
    public static final int widget_size_1183 = 0x7F0607B9;
    public static final int widget_size_1184 = 0x7F0607BA;
    public static final int widget_size_1185 = 0x7F0607BB;
    public static final int widget_size_1186 = 0x7F0607BC;
    public static final int widget_size_1187 = 0x7F0607BD;
    public static final int widget_size_1188 = 0x7F0607BE;
    public static final int widget_size_1189 = 0x7F0607BF;
    public static final int widget_size_119 = 0x7F0607C0;
    public static final int widget_size_1190 = 0x7F0607C1;
    public static final int widget_size_1191 = 0x7F0607C2;
    public static final int widget_size_1192 = 0x7F0607C3;
    public static final int widget_size_1193 = 0x7F0607C4;
    public static final int widget_size_1194 = 0x7F0607C5;
    public static final int widget_size_1195 = 0x7F0607C6;
    public static final int widget_size_1196 = 0x7F0607C7;
    public static final int widget_size_1197 = 0x7F0607C8;
    public static final int widget_size_1198 = 0x7F0607C9;
    public static final int widget_size_1199 = 0x7F0607CA;
    /**
     * widget_size_12 holds 0x7CB (1995), which is 1884 + 111, the same block spacing as in the
     * first group.
     */
    public static final int widget_size_12 = 0x7F0607CB;
    public static final int widget_size_120 = 0x7F0607CC;
    public static final int widget_size_1200 = 0x7F0607CD;
    public static final int widget_size_1201 = 0x7F0607CE;
    public static final int widget_size_1202 = 0x7F0607CF;
    public static final int widget_size_1203 = 0x7F0607D0;
    public static final int widget_size_1204 = 0x7F0607D1;
    public static final int widget_size_1205 = 0x7F0607D2;
    public static final int widget_size_1206 = 0x7F0607D3;
    public static final int widget_size_1207 = 0x7F0607D4;
    public static final int widget_size_1208 = 0x7F0607D5;
    public static final int widget_size_1209 = 0x7F0607D6;
    public static final int widget_size_121 = 0x7F0607D7;
    public static final int widget_size_1210 = 0x7F0607D8;
    public static final int widget_size_1211 = 0x7F0607D9;
    public static final int widget_size_1212 = 0x7F0607DA;
    public static final int widget_size_1213 = 0x7F0607DB;
    public static final int widget_size_1214 = 0x7F0607DC;
    public static final int widget_size_1215 = 0x7F0607DD;
    public static final int widget_size_1216 = 0x7F0607DE;
    public static final int widget_size_1217 = 0x7F0607DF;
    public static final int widget_size_1218 = 0x7F0607E0;
    public static final int widget_size_1219 = 0x7F0607E1;
    /**
     * widget_size_122 holds 0x7E2 (2018), which is _widget_size_122's 246 plus 1772.
     */
    public static final int widget_size_122 = 0x7F0607E2;
    public static final int widget_size_1220 = 0x7F0607E3;
    public static final int widget_size_1221 = 0x7F0607E4;
    public static final int widget_size_1222 = 0x7F0607E5;
    public static final int widget_size_1223 = 0x7F0607E6;
    public static final int widget_size_1224 = 0x7F0607E7;
    public static final int widget_size_1225 = 0x7F0607E8;
    public static final int widget_size_1226 = 0x7F0607E9;
    public static final int widget_size_1227 = 0x7F0607EA;
    public static final int widget_size_1228 = 0x7F0607EB;
    public static final int widget_size_1229 = 0x7F0607EC;
    public static final int widget_size_123 = 0x7F0607ED;
    public static final int widget_size_1230 = 0x7F0607EE;
    public static final int widget_size_1231 = 0x7F0607EF;
    public static final int widget_size_1232 = 0x7F0607F0;
    public static final int widget_size_1233 = 0x7F0607F1;
    public static final int widget_size_1234 = 0x7F0607F2;
    public static final int widget_size_1235 = 0x7F0607F3;
    public static final int widget_size_1236 = 0x7F0607F4;
    public static final int widget_size_1237 = 0x7F0607F5;
    public static final int widget_size_1238 = 0x7F0607F6;
    public static final int widget_size_1239 = 0x7F0607F7;
    public static final int widget_size_124 = 0x7F0607F8;
    public static final int widget_size_1240 = 0x7F0607F9;
    public static final int widget_size_1241 = 0x7F0607FA;
    public static final int widget_size_1242 = 0x7F0607FB;
    public static final int widget_size_1243 = 0x7F0607FC;
    public static final int widget_size_1244 = 0x7F0607FD;
    public static final int widget_size_1245 = 0x7F0607FE;
    public static final int widget_size_1246 = 0x7F0607FF;
    /**
     * widget_size_1247 reaches 0x800 (2048), one step from 0x7FF, with a carry in the third hex
     * digit.
     */
    public static final int widget_size_1247 = 0x7F060800;
    public static final int widget_size_1248 = 0x7F060801;
    public static final int widget_size_1249 = 0x7F060802;
    public static final int widget_size_125 = 0x7F060803;
    public static final int widget_size_1250 = 0x7F060804;
    public static final int widget_size_1251 = 0x7F060805;
    public static final int widget_size_1252 = 0x7F060806;
    public static final int widget_size_1253 = 0x7F060807;
    public static final int widget_size_1254 = 0x7F060808;
    public static final int widget_size_1255 = 0x7F060809;
    public static final int widget_size_1256 = 0x7F06080A;
    public static final int widget_size_1257 = 0x7F06080B;
    public static final int widget_size_1258 = 0x7F06080C;
    public static final int widget_size_1259 = 0x7F06080D;
    /**
     * widget_size_126 holds 0x80E (2062), which is 290 + 1772.
     */
    public static final int widget_size_126 = 0x7F06080E;
    public static final int widget_size_1260 = 0x7F06080F;
    public static final int widget_size_1261 = 0x7F060810;
    public static final int widget_size_1262 = 0x7F060811;
    public static final int widget_size_1263 = 0x7F060812;
    public static final int widget_size_1264 = 0x7F060813;
    public static final int widget_size_1265 = 0x7F060814;
    public static final int widget_size_1266 = 0x7F060815;
    public static final int widget_size_1267 = 0x7F060816;
    public static final int widget_size_1268 = 0x7F060817;
    public static final int widget_size_1269 = 0x7F060818;
    public static final int widget_size_127 = 0x7F060819;
    public static final int widget_size_1270 = 0x7F06081A;
    public static final int widget_size_1271 = 0x7F06081B;
    public static final int widget_size_1272 = 0x7F06081C;
    public static final int widget_size_1273 = 0x7F06081D;
    public static final int widget_size_1274 = 0x7F06081E;
    public static final int widget_size_1275 = 0x7F06081F;
    public static final int widget_size_1276 = 0x7F060820;
    public static final int widget_size_1277 = 0x7F060821;
    public static final int widget_size_1278 = 0x7F060822;
    public static final int widget_size_1279 = 0x7F060823;
    /**
     * widget_size_128 holds 0x824 (2084), which is 312 + 1772.
     */
    public static final int widget_size_128 = 0x7F060824;
    public static final int widget_size_1280 = 0x7F060825;
    public static final int widget_size_1281 = 0x7F060826;
    public static final int widget_size_1282 = 0x7F060827;
    public static final int widget_size_1283 = 0x7F060828;
    public static final int widget_size_1284 = 0x7F060829;
    public static final int widget_size_1285 = 0x7F06082A;
    public static final int widget_size_1286 = 0x7F06082B;
    public static final int widget_size_1287 = 0x7F06082C;
    public static final int widget_size_1288 = 0x7F06082D;
    public static final int widget_size_1289 = 0x7F06082E;
    public static final int widget_size_129 = 0x7F06082F;
    public static final int widget_size_1290 = 0x7F060830;
    public static final int widget_size_1291 = 0x7F060831;
    public static final int widget_size_1292 = 0x7F060832;
    public static final int widget_size_1293 = 0x7F060833;
    public static final int widget_size_1294 = 0x7F060834;
    public static final int widget_size_1295 = 0x7F060835;
    public static final int widget_size_1296 = 0x7F060836;
    public static final int widget_size_1297 = 0x7F060837;
    public static final int widget_size_1298 = 0x7F060838;
    public static final int widget_size_1299 = 0x7F060839;
    /**
     * widget_size_13 holds 0x83A (2106), which is 1995 + 111.
     */
    public static final int widget_size_13 = 0x7F06083A;
    public static final int widget_size_130 = 0x7F06083B;
    public static final int widget_size_1300 = 0x7F06083C;
    public static final int widget_size_1301 = 0x7F06083D;
    public static final int widget_size_1302 = 0x7F06083E;
    public static final int widget_size_1303 = 0x7F06083F;
    public static final int widget_size_1304 = 0x7F060840;
    public static final int widget_size_1305 = 0x7F060841;
    public static final int widget_size_1306 = 0x7F060842;
    public static final int widget_size_1307 = 0x7F060843;
    public static final int widget_size_1308 = 0x7F060844;
    public static final int widget_size_1309 = 0x7F060845;
    public static final int widget_size_131 = 0x7F060846;
    public static final int widget_size_1310 = 0x7F060847;
    public static final int widget_size_1311 = 0x7F060848;
    public static final int widget_size_1312 = 0x7F060849;
    public static final int widget_size_1313 = 0x7F06084A;
    public static final int widget_size_1314 = 0x7F06084B;
    public static final int widget_size_1315 = 0x7F06084C;
    public static final int widget_size_1316 = 0x7F06084D;
    public static final int widget_size_1317 = 0x7F06084E;
    public static final int widget_size_1318 = 0x7F06084F;
    public static final int widget_size_1319 = 0x7F060850;
    public static final int widget_size_132 = 0x7F060851;
    public static final int widget_size_1320 = 0x7F060852;
    public static final int widget_size_1321 = 0x7F060853;
    public static final int widget_size_1322 = 0x7F060854;
    public static final int widget_size_1323 = 0x7F060855;
    public static final int widget_size_1324 = 0x7F060856;
    public static final int widget_size_1325 = 0x7F060857;
    public static final int widget_size_1326 = 0x7F060858;
    public static final int widget_size_1327 = 0x7F060859;
    public static final int widget_size_1328 = 0x7F06085A;
    public static final int widget_size_1329 = 0x7F06085B;
    /**
     * widget_size_133 holds 0x85C (2140), which is 368 + 1772. As in the first group, only 1330 to
     * 1334 follow it before 134.
     */
    public static final int widget_size_133 = 0x7F06085C;
    public static final int widget_size_1330 = 0x7F06085D;
    public static final int widget_size_1331 = 0x7F06085E;
    public static final int widget_size_1332 = 0x7F06085F;
    public static final int widget_size_1333 = 0x7F060860;
    public static final int widget_size_1334 = 0x7F060861;
    /**
     * As in the first group, 134 follows 1334 because '3' is below '4' at the third character.
     * Then 134 to 139 take 0x862 to 0x867 with no four-digit names between them.
     */
    public static final int widget_size_134 = 0x7F060862;
    public static final int widget_size_135 = 0x7F060863;
    public static final int widget_size_136 = 0x7F060864;
    public static final int widget_size_137 = 0x7F060865;
    public static final int widget_size_138 = 0x7F060866;
    public static final int widget_size_139 = 0x7F060867;
    /**
     * widget_size_14 holds 0x868 (2152), which is 2106 + 46. This matches the 334 to 380 step
     * between the underscore versions of 13 and 14.
     */
    public static final int widget_size_14 = 0x7F060868;
    public static final int widget_size_140 = 0x7F060869;
    public static final int widget_size_141 = 0x7F06086A;
    public static final int widget_size_142 = 0x7F06086B;
    public static final int widget_size_143 = 0x7F06086C;
    public static final int widget_size_144 = 0x7F06086D;
    public static final int widget_size_145 = 0x7F06086E;
    public static final int widget_size_146 = 0x7F06086F;
    public static final int widget_size_147 = 0x7F060870;
    public static final int widget_size_148 = 0x7F060871;
    public static final int widget_size_149 = 0x7F060872;
    /**
     * widget_size_15 holds 0x873 (2163), 11 above widget_size_14.
     */
    public static final int widget_size_15 = 0x7F060873;
    public static final int widget_size_150 = 0x7F060874;
    public static final int widget_size_151 = 0x7F060875;
    public static final int widget_size_152 = 0x7F060876;
    public static final int widget_size_153 = 0x7F060877;
    public static final int widget_size_154 = 0x7F060878;
    public static final int widget_size_155 = 0x7F060879;
    public static final int widget_size_156 = 0x7F06087A;
    public static final int widget_size_157 = 0x7F06087B;
    public static final int widget_size_158 = 0x7F06087C;
    public static final int widget_size_159 = 0x7F06087D;
    /**
     * widget_size_16 holds 0x87E (2174), which is 402 + 1772.
     */
    public static final int widget_size_16 = 0x7F06087E;
    public static final int widget_size_160 = 0x7F06087F;
    public static final int widget_size_161 = 0x7F060880;
    public static final int widget_size_162 = 0x7F060881;
    public static final int widget_size_163 = 0x7F060882;
    public static final int widget_size_164 = 0x7F060883;
    public static final int widget_size_165 = 0x7F060884;
    public static final int widget_size_166 = 0x7F060885;
    public static final int widget_size_167 = 0x7F060886;
    public static final int widget_size_168 = 0x7F060887;
    public static final int widget_size_169 = 0x7F060888;
    public static final int widget_size_17 = 0x7F060889;
    public static final int widget_size_170 = 0x7F06088A;
    public static final int widget_size_171 = 0x7F06088B;
    public static final int widget_size_172 = 0x7F06088C;
    public static final int widget_size_173 = 0x7F06088D;
    public static final int widget_size_174 = 0x7F06088E;
    public static final int widget_size_175 = 0x7F06088F;
    public static final int widget_size_176 = 0x7F060890;
    public static final int widget_size_177 = 0x7F060891;
    public static final int widget_size_178 = 0x7F060892;
    public static final int widget_size_179 = 0x7F060893;
    /**
     * widget_size_18 holds 0x894 (2196), which is 424 + 1772.
     */
    public static final int widget_size_18 = 0x7F060894;
    public static final int widget_size_180 = 0x7F060895;
    public static final int widget_size_181 = 0x7F060896;
    public static final int widget_size_182 = 0x7F060897;
    public static final int widget_size_183 = 0x7F060898;
    public static final int widget_size_184 = 0x7F060899;
    public static final int widget_size_185 = 0x7F06089A;
    public static final int widget_size_186 = 0x7F06089B;
    public static final int widget_size_187 = 0x7F06089C;
    public static final int widget_size_188 = 0x7F06089D;
    public static final int widget_size_189 = 0x7F06089E;
    public static final int widget_size_19 = 0x7F06089F;
    public static final int widget_size_190 = 0x7F0608A0;
    public static final int widget_size_191 = 0x7F0608A1;
    public static final int widget_size_192 = 0x7F0608A2;
    public static final int widget_size_193 = 0x7F0608A3;
    public static final int widget_size_194 = 0x7F0608A4;
    public static final int widget_size_195 = 0x7F0608A5;
    public static final int widget_size_196 = 0x7F0608A6;
    public static final int widget_size_197 = 0x7F0608A7;
    public static final int widget_size_198 = 0x7F0608A8;
    public static final int widget_size_199 = 0x7F0608A9;
    /**
     * Comes after widget_size_199 by the first-character rule. It holds 0x8AA (2218), which is
     * _widget_size_2's 446 plus 1772.
     */
    public static final int widget_size_2 = 0x7F0608AA;
    /**
     * Follows its prefix 2. The names 200 to 209 then take 0x8AC to 0x8B5 before 21.
     */
    public static final int widget_size_20 = 0x7F0608AB;
    public static final int widget_size_200 = 0x7F0608AC;
    public static final int widget_size_201 = 0x7F0608AD;
    public static final int widget_size_202 = 0x7F0608AE;
    public static final int widget_size_203 = 0x7F0608AF;
    public static final int widget_size_204 = 0x7F0608B0;
    public static final int widget_size_205 = 0x7F0608B1;
    public static final int widget_size_206 = 0x7F0608B2;
    public static final int widget_size_207 = 0x7F0608B3;
    public static final int widget_size_208 = 0x7F0608B4;
    public static final int widget_size_209 = 0x7F0608B5;
    /**
     * widget_size_21 holds 0x8B6 (2230), which is 2218 + 12: one for 2, one for 20 and ten for 200
     * to 209.
     */
    public static final int widget_size_21 = 0x7F0608B6;
    public static final int widget_size_210 = 0x7F0608B7;
    public static final int widget_size_211 = 0x7F0608B8;
    public static final int widget_size_212 = 0x7F0608B9;
    public static final int widget_size_213 = 0x7F0608BA;
    public static final int widget_size_214 = 0x7F0608BB;
    public static final int widget_size_215 = 0x7F0608BC;
    public static final int widget_size_216 = 0x7F0608BD;
    public static final int widget_size_217 = 0x7F0608BE;
    public static final int widget_size_218 = 0x7F0608BF;
    public static final int widget_size_219 = 0x7F0608C0;
    /**
     * widget_size_22 holds 0x8C1 (2241), which is 469 + 1772.
     */
    public static final int widget_size_22 = 0x7F0608C1;
    public static final int widget_size_220 = 0x7F0608C2;
    public static final int widget_size_221 = 0x7F0608C3;
    public static final int widget_size_222 = 0x7F0608C4;
    public static final int widget_size_223 = 0x7F0608C5;
    public static final int widget_size_224 = 0x7F0608C6;
    public static final int widget_size_225 = 0x7F0608C7;
    public static final int widget_size_226 = 0x7F0608C8;
    public static final int widget_size_227 = 0x7F0608C9;
    public static final int widget_size_228 = 0x7F0608CA;
    public static final int widget_size_229 = 0x7F0608CB;
    /**
     * widget_size_23 holds 0x8CC (2252), which is _widget_size_23's 480 plus 1772.
     */
    public static final int widget_size_23 = 0x7F0608CC;
    public static final int widget_size_230 = 0x7F0608CD;
    public static final int widget_size_231 = 0x7F0608CE;
    public static final int widget_size_232 = 0x7F0608CF;
    public static final int widget_size_233 = 0x7F0608D0;
    public static final int widget_size_234 = 0x7F0608D1;
    public static final int widget_size_235 = 0x7F0608D2;
    public static final int widget_size_236 = 0x7F0608D3;
    public static final int widget_size_237 = 0x7F0608D4;
    public static final int widget_size_238 = 0x7F0608D5;
    public static final int widget_size_239 = 0x7F0608D6;
    /**
     * widget_size_24 holds 0x8D7 (2263). Its prefix rule places 240 on the next line.
     */
    public static final int widget_size_24 = 0x7F0608D7;
    /**
     * Ends this group at 0x8D8 (2264), which is 1857 + 407, so the group holds 408 names. Its twin
     * _widget_size_240 holds 0x1ec (492), and 492 + 1772 = 2264.
     */
    public static final int widget_size_240 = 0x7F0608D8;
}
