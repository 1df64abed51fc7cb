package com.elririx.b2b;

/**
 * Generated dimension resource identifiers for the widget sizes.
 */
public final class R$dimen {
	/**
	 * Every identifier here packs three parts into one int: the top byte 0x7f marks a resource of
	 * the app package, the next byte 0x06 is the type shared by every entry in this class, and the
	 * low 16 bits are the entry index. So 0x7f060000 is entry 0, the first dimension of this type.
	 */
	public static final int _widget_size_1 = 0x7f060000;
	/**
	 * Entry indices follow the string order of the names, not their numeric order. That is why
	 * "_widget_size_10" (index 1) sits between "_widget_size_1" and "_widget_size_100", and why no
	 * value can be worked out from the number in a name.
	 */
	public static final int _widget_size_10 = 0x7f060001;
	/**
	 * The index runs up by exactly one per name with no gaps. Adding or removing any name that
	 * sorts earlier shifts every identifier after it, so stored or hard-coded copies of these
	 * values go stale.
	 */
	public static final int _widget_size_100 = 0x7f060002;
	/**
	 * All four-digit names that start with "100" come next (indices 3 to 12), because "1000" sorts
	 * before "101" character by character.
	 */
	public static final int _widget_size_1000 = 0x7f060003;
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
	 * "_widget_size_101" lands at index 13, after the ten names "1000" to "1009". Each three-digit
	 * name from 100 to 109 is followed by its ten four-digit extensions, so each such group takes
	 * 11 entries.
	 */
	public static final int _widget_size_101 = 0x7f06000d;
	public static final int _widget_size_1010 = 0x7f06000e;
	public static final int _widget_size_1011 = 0x7f06000f;
	public static final int _widget_size_1012 = 0x7f060010;
	public static final int _widget_size_1013 = 0x7f060011;
	public static final int _widget_size_1014 = 0x7f060012;
	public static final int _widget_size_1015 = 0x7f060013;
	public static final int _widget_size_1016 = 0x7f060014;
	public static final int _widget_size_1017 = 0x7f060015;
	public static final int _widget_size_1018 = 0x7f060016;
	public static final int _widget_size_1019 = 0x7f060017;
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
	public static final int _widget_size_107 = 0x7f06004f;
	public static final int _widget_size_1070 = 0x7f060050;
	public static final int _widget_size_1071 = 0x7f060051;
	public static final int _widget_size_1072 = 0x7f060052;
	public static final int _widget_size_1073 = 0x7f060053;
	public static final int _widget_size_1074 = 0x7f060054;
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
	 * Worked example of the string ordering: "_widget_size_11" gets index 0x70 = 112. The names
	 * before it are "1" and "10" (2 entries) plus the ten groups 100 to 109 at 11 entries each
	 * (110 entries), giving 2 + 110 = 112.
	 */
	public static final int _widget_size_11 = 0x7f060070;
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
	public static final int _widget_size_1113 = 0x7f060080;
	public static final int _widget_size_1114 = 0x7f060081;
	public static final int _widget_size_1115 = 0x7f060082;
	public static final int _widget_size_1116 = 0x7f060083;
	public static final int _widget_size_1117 = 0x7f060084;
	public static final int _widget_size_1118 = 0x7f060085;
	public static final int _widget_size_1119 = 0x7f060086;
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
	 * "_widget_size_12" follows "_widget_size_1199" for the same reason. All names beginning "11"
	 * sort before "12", so its index 0xdf = 223 is 111 entries after that of "_widget_size_11".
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
	 * The index crosses from 0xff to 0x100 here with no jump. The entry index is a full 16-bit
	 * field, so one type can hold up to 65536 entries before the identifier runs into the type
	 * byte.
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
	 * "_widget_size_13" sits at index 0x14e = 334, again 111 entries after "_widget_size_12",
	 * since the groups 120 to 129 each carry ten four-digit extensions.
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
	public static final int _widget_size_133 = 0x7f060170;
	public static final int _widget_size_1330 = 0x7f060171;
	public static final int _widget_size_1331 = 0x7f060172;
	public static final int _widget_size_1332 = 0x7f060173;
	public static final int _widget_size_1333 = 0x7f060174;
	/**
	 * "_widget_size_1334" is the last four-digit name. The entries from here on ("134" to "139")
	 * therefore follow one another directly, with no four-digit names between them.
	 */
	public static final int _widget_size_1334 = 0x7f060175;
	public static final int _widget_size_134 = 0x7f060176;
	public static final int _widget_size_135 = 0x7f060177;
	public static final int _widget_size_136 = 0x7f060178;
	public static final int _widget_size_137 = 0x7f060179;
	public static final int _widget_size_138 = 0x7f06017a;
	public static final int _widget_size_139 = 0x7f06017b;
	/**
	 * "_widget_size_14" comes right after "_widget_size_139" because "14" sorts after every name
	 * starting "13". Its index 0x17c = 380 is only 46 entries past that of "_widget_size_13",
	 * since the groups 130 to 133 have extensions and 134 to 139 have none.
	 */
	public static final int _widget_size_14 = 0x7f06017c;
	public static final int _widget_size_140 = 0x7f06017d;
	public static final int _widget_size_141 = 0x7f06017e;
	public static final int _widget_size_142 = 0x7f06017f;
	/**
	 * This is the highest index in the class, 0x180 = 384, so the class holds 385 identifiers in
	 * all.
	 */
	public static final int _widget_size_143 = 0x7f060180;
}
