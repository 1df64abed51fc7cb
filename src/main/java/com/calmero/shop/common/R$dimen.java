/*
 * Holds one flat table of named int constants, each a fixed hexadecimal key whose upper half is
 * 0x7f06, with no methods and no changing state. Callers read a field by its name and pass the int
 * on; nothing here computes, checks or changes a value at run time. Every field is public static
 * final with a literal initializer, so each is a compile-time constant that the Java compiler
 * copies into the bytecode of any class that reads it. In each run of fields traced below, the
 * values rise in the text order of the field names, not in the numeric order of their suffixes.
 */
package com.calmero.shop.common;

/**
 * Being final, the class cannot be subclassed to add or hide fields. With no constructor written,
 * Java supplies a public no-argument one, but an instance carries no state because every member is
 * static. Reading one of these constants does not initialize this class, since the compiler
 * resolves constant variables itself. If a value here is changed, every class that reads it must
 * be rebuilt; a class compiled earlier keeps the old number in its own bytecode.
 */
public final class R$dimen {
    /**
     * The four fields _widget_size_6 to _widget_size_9 are declared ahead of the rest of their
     * run, yet their values rise by 0x6f (111) each time, from 0x7f06037a to 0x7f0604c7. Between
     * "_widget_size_6" and "_widget_size_7" in text order lie _60 to _69 and _600 to _699, which
     * is 10 + 100 = 110 names. So _7 lands 111 above _6, and the same count gives the next two
     * steps.
     */
    public static final int _widget_size_6 = 0x7f06037a;
    /**
     * 0x7f0603e9 sits one above _widget_size_699 (0x7f0603e8) and one below _widget_size_70
     * (0x7f0603ea). That is the slot the name "_widget_size_7" takes when the names are sorted as
     * text.
     */
    public static final int _widget_size_7 = 0x7f0603e9;
    /**
     * 0x7f060458 falls between _widget_size_799 (0x7f060457) and _widget_size_80 (0x7f060459).
     * Reading these fields in declaration order therefore does not give rising values; any code
     * that needs them in order must sort by value itself.
     */
    public static final int _widget_size_8 = 0x7f060458;
    /**
     * 0x7f0604c7 sits between _widget_size_899 (0x7f0604c6) and _widget_size_90 (0x7f0604c8). That
     * completes the three equal steps of 111 from _widget_size_6 traced at the start of this run.
     */
    public static final int _widget_size_9 = 0x7f0604c7;
    /**
     * A name that is a prefix of another sorts first in text order. So "_widget_size_59" comes
     * after "…589" (0x7f06036e) and before "…590" (0x7f060370), and it takes the single value
     * 0x7f06036f between them.
     */
    public static final int _widget_size_59 = 0x7f06036f;
    /**
     * The step from _widget_size_59 is 12 here, not 11. Ten names (_590 to _599) and also
     * _widget_size_6 sort between "…59" and "…60", so 0x36f + 12 = 0x37b in the low bits.
     */
    public static final int _widget_size_60 = 0x7f06037b;
    /**
     * Only _600 to _609 sort between "…60" and "…61", so the step is 11: 0x37b + 11 = 0x386. The
     * same step of 11 holds from _61 up to _69.
     */
    public static final int _widget_size_61 = 0x7f060386;
    public static final int _widget_size_62 = 0x7f060391;
    public static final int _widget_size_63 = 0x7f06039c;
    public static final int _widget_size_64 = 0x7f0603a7;
    public static final int _widget_size_65 = 0x7f0603b2;
    public static final int _widget_size_66 = 0x7f0603bd;
    public static final int _widget_size_67 = 0x7f0603c8;
    public static final int _widget_size_68 = 0x7f0603d3;
    public static final int _widget_size_69 = 0x7f0603de;
    /**
     * Crossing from the sixties to the seventies, the step grows to 12 again (0x3de to 0x3ea).
     * _widget_size_7 sorts between "…699" and "…70" and takes 0x3e9. Within a decade the gap is
     * 11; across a decade boundary it is 12.
     */
    public static final int _widget_size_70 = 0x7f0603ea;
    public static final int _widget_size_71 = 0x7f0603f5;
    public static final int _widget_size_72 = 0x7f060400;
    public static final int _widget_size_73 = 0x7f06040b;
    public static final int _widget_size_74 = 0x7f060416;
    public static final int _widget_size_75 = 0x7f060421;
    public static final int _widget_size_76 = 0x7f06042c;
    public static final int _widget_size_77 = 0x7f060437;
    public static final int _widget_size_78 = 0x7f060442;
    public static final int _widget_size_79 = 0x7f06044d;
    /**
     * 0x44d to 0x459 is again a step of 12, because _widget_size_8 sits at 0x458. Since the gap
     * between numeric neighbours changes like this, a key can never be worked out by adding an
     * offset to another field's value; it must be read from its named field.
     */
    public static final int _widget_size_80 = 0x7f060459;
    public static final int _widget_size_81 = 0x7f060464;
    public static final int _widget_size_82 = 0x7f06046f;
    public static final int _widget_size_83 = 0x7f06047a;
    public static final int _widget_size_84 = 0x7f060485;
    public static final int _widget_size_85 = 0x7f060490;
    public static final int _widget_size_86 = 0x7f06049b;
    public static final int _widget_size_87 = 0x7f0604a6;
    public static final int _widget_size_88 = 0x7f0604b1;
    public static final int _widget_size_89 = 0x7f0604bc;
    /**
     * The step of 12 from _widget_size_89 (0x7f0604bc) repeats here, because _widget_size_9 holds
     * 0x7f0604c8 minus one, just below this field.
     */
    public static final int _widget_size_90 = 0x7f0604c8;
    public static final int _widget_size_91 = 0x7f0604d3;
    public static final int _widget_size_92 = 0x7f0604de;
    public static final int _widget_size_93 = 0x7f0604e9;
    public static final int _widget_size_94 = 0x7f0604f4;
    public static final int _widget_size_95 = 0x7f0604ff;
    public static final int _widget_size_96 = 0x7f06050a;
    public static final int _widget_size_97 = 0x7f060515;
    /**
     * 0x7f060520 is the highest value in the underscore-prefixed run and comes after
     * _widget_size_979 (0x7f06051f). The run's 443 fields, declared from _widget_size_6 to
     * _widget_size_979, span exactly the 443 values from 0x7f060366 to 0x7f060520.
     */
    public static final int _widget_size_98 = 0x7f060520;
    /**
     * 0x7f060366 is the lowest value anywhere in the class. From here to _widget_size_589, no
     * other name sorts between neighbours, so each field is exactly one above the last, ending at
     * 0x7f06036e.
     */
    public static final int _widget_size_581 = 0x7f060366;
    public static final int _widget_size_582 = 0x7f060367;
    public static final int _widget_size_583 = 0x7f060368;
    public static final int _widget_size_584 = 0x7f060369;
    public static final int _widget_size_585 = 0x7f06036a;
    public static final int _widget_size_586 = 0x7f06036b;
    public static final int _widget_size_587 = 0x7f06036c;
    public static final int _widget_size_588 = 0x7f06036d;
    public static final int _widget_size_589 = 0x7f06036e;
    /**
     * The jump from 0x36e to 0x370 skips one value, the 0x36f held by _widget_size_59, which is
     * declared far above these fields but sorts between them as text.
     */
    public static final int _widget_size_590 = 0x7f060370;
    public static final int _widget_size_591 = 0x7f060371;
    public static final int _widget_size_592 = 0x7f060372;
    public static final int _widget_size_593 = 0x7f060373;
    public static final int _widget_size_594 = 0x7f060374;
    public static final int _widget_size_595 = 0x7f060375;
    public static final int _widget_size_596 = 0x7f060376;
    public static final int _widget_size_597 = 0x7f060377;
    public static final int _widget_size_598 = 0x7f060378;
    public static final int _widget_size_599 = 0x7f060379;
    /**
     * Two values, 0x37a and 0x37b, lie between _widget_size_599 (0x379) and this 0x37c. They
     * belong to _widget_size_6 and _widget_size_60, the two names that sort between "…599" and
     * "…600".
     */
    public static final int _widget_size_600 = 0x7f06037c;
    public static final int _widget_size_601 = 0x7f06037d;
    public static final int _widget_size_602 = 0x7f06037e;
    public static final int _widget_size_603 = 0x7f06037f;
    public static final int _widget_size_604 = 0x7f060380;
    public static final int _widget_size_605 = 0x7f060381;
    public static final int _widget_size_606 = 0x7f060382;
    public static final int _widget_size_607 = 0x7f060383;
    public static final int _widget_size_608 = 0x7f060384;
    public static final int _widget_size_609 = 0x7f060385;
    /**
     * Each field here is a constant expression, so it can serve as a case label in a switch on an
     * int. The compiler rejects two case labels with the same value. That holds, for example, for
     * _widget_size_609 (0x385), _widget_size_61 (0x386) and this field (0x387), which are all
     * distinct.
     */
    public static final int _widget_size_610 = 0x7f060387;
    public static final int _widget_size_611 = 0x7f060388;
    public static final int _widget_size_612 = 0x7f060389;
    public static final int _widget_size_613 = 0x7f06038a;
    public static final int _widget_size_614 = 0x7f06038b;
    public static final int _widget_size_615 = 0x7f06038c;
    public static final int _widget_size_616 = 0x7f06038d;
    public static final int _widget_size_617 = 0x7f06038e;
    public static final int _widget_size_618 = 0x7f06038f;
    public static final int _widget_size_619 = 0x7f060390;
    public static final int _widget_size_620 = 0x7f060392;
    public static final int _widget_size_621 = 0x7f060393;
    public static final int _widget_size_622 = 0x7f060394;
    public static final int _widget_size_623 = 0x7f060395;
    public static final int _widget_size_624 = 0x7f060396;
    public static final int _widget_size_625 = 0x7f060397;
    public static final int _widget_size_626 = 0x7f060398;
    public static final int _widget_size_627 = 0x7f060399;
    public static final int _widget_size_628 = 0x7f06039a;
    public static final int _widget_size_629 = 0x7f06039b;
    public static final int _widget_size_630 = 0x7f06039d;
    /**
     * Class.getDeclaredFields returns its array in no particular order, per the Java reflection
     * API. Code that maps names to keys through reflection must look each field up by name, for
     * example getField("_widget_size_631").getInt(null) gives 0x7f06039e, rather than relying on
     * the order of the array.
     */
    public static final int _widget_size_631 = 0x7f06039e;
    public static final int _widget_size_632 = 0x7f06039f;
    public static final int _widget_size_633 = 0x7f0603a0;
    public static final int _widget_size_634 = 0x7f0603a1;
    public static final int _widget_size_635 = 0x7f0603a2;
    public static final int _widget_size_636 = 0x7f0603a3;
    public static final int _widget_size_637 = 0x7f0603a4;
    public static final int _widget_size_638 = 0x7f0603a5;
    public static final int _widget_size_639 = 0x7f0603a6;
    public static final int _widget_size_640 = 0x7f0603a8;
    public static final int _widget_size_641 = 0x7f0603a9;
    public static final int _widget_size_642 = 0x7f0603aa;
    public static final int _widget_size_643 = 0x7f0603ab;
    public static final int _widget_size_644 = 0x7f0603ac;
    public static final int _widget_size_645 = 0x7f0603ad;
    public static final int _widget_size_646 = 0x7f0603ae;
    public static final int _widget_size_647 = 0x7f0603af;
    public static final int _widget_size_648 = 0x7f0603b0;
    public static final int _widget_size_649 = 0x7f0603b1;
    public static final int _widget_size_650 = 0x7f0603b3;
    public static final int _widget_size_651 = 0x7f0603b4;
    public static final int _widget_size_652 = 0x7f0603b5;
    public static final int _widget_size_653 = 0x7f0603b6;
    public static final int _widget_size_654 = 0x7f0603b7;
    public static final int _widget_size_655 = 0x7f0603b8;
    public static final int _widget_size_656 = 0x7f0603b9;
    public static final int _widget_size_657 = 0x7f0603ba;
    public static final int _widget_size_658 = 0x7f0603bb;
    public static final int _widget_size_659 = 0x7f0603bc;
    public static final int _widget_size_660 = 0x7f0603be;
    public static final int _widget_size_661 = 0x7f0603bf;
    public static final int _widget_size_662 = 0x7f0603c0;
    public static final int _widget_size_663 = 0x7f0603c1;
    public static final int _widget_size_664 = 0x7f0603c2;
    public static final int _widget_size_665 = 0x7f0603c3;
    public static final int _widget_size_666 = 0x7f0603c4;
    public static final int _widget_size_667 = 0x7f0603c5;
    public static final int _widget_size_668 = 0x7f0603c6;
    public static final int _widget_size_669 = 0x7f0603c7;
    public static final int _widget_size_670 = 0x7f0603c9;
    public static final int _widget_size_671 = 0x7f0603ca;
    public static final int _widget_size_672 = 0x7f0603cb;
    public static final int _widget_size_673 = 0x7f0603cc;
    public static final int _widget_size_674 = 0x7f0603cd;
    public static final int _widget_size_675 = 0x7f0603ce;
    public static final int _widget_size_676 = 0x7f0603cf;
    public static final int _widget_size_677 = 0x7f0603d0;
    public static final int _widget_size_678 = 0x7f0603d1;
    public static final int _widget_size_679 = 0x7f0603d2;
    public static final int _widget_size_680 = 0x7f0603d4;
    public static final int _widget_size_681 = 0x7f0603d5;
    /**
     * Field.set cannot change a static final field even after setAccessible(true); the Java
     * reflection API throws IllegalAccessException for such fields. So a value like 0x7f0603d6 can
     * be changed only by editing this literal and rebuilding every class that reads it.
     */
    public static final int _widget_size_682 = 0x7f0603d6;
    public static final int _widget_size_683 = 0x7f0603d7;
    public static final int _widget_size_684 = 0x7f0603d8;
    public static final int _widget_size_685 = 0x7f0603d9;
    public static final int _widget_size_686 = 0x7f0603da;
    public static final int _widget_size_687 = 0x7f0603db;
    public static final int _widget_size_688 = 0x7f0603dc;
    public static final int _widget_size_689 = 0x7f0603dd;
    public static final int _widget_size_690 = 0x7f0603df;
    public static final int _widget_size_691 = 0x7f0603e0;
    public static final int _widget_size_692 = 0x7f0603e1;
    public static final int _widget_size_693 = 0x7f0603e2;
    public static final int _widget_size_694 = 0x7f0603e3;
    public static final int _widget_size_695 = 0x7f0603e4;
    public static final int _widget_size_696 = 0x7f0603e5;
    public static final int _widget_size_697 = 0x7f0603e6;
    public static final int _widget_size_698 = 0x7f0603e7;
    public static final int _widget_size_699 = 0x7f0603e8;
    /**
     * The two values below 0x3eb, 0x3e9 and 0x3ea, belong to _widget_size_7 and _widget_size_70.
     * Those are the only names sorting between "…699" and "…700".
     */
    public static final int _widget_size_700 = 0x7f0603eb;
    public static final int _widget_size_701 = 0x7f0603ec;
    public static final int _widget_size_702 = 0x7f0603ed;
    public static final int _widget_size_703 = 0x7f0603ee;
    public static final int _widget_size_704 = 0x7f0603ef;
    public static final int _widget_size_705 = 0x7f0603f0;
    public static final int _widget_size_706 = 0x7f0603f1;
    public static final int _widget_size_707 = 0x7f0603f2;
    public static final int _widget_size_708 = 0x7f0603f3;
    public static final int _widget_size_709 = 0x7f0603f4;
    public static final int _widget_size_710 = 0x7f0603f6;
    public static final int _widget_size_711 = 0x7f0603f7;
    public static final int _widget_size_712 = 0x7f0603f8;
    public static final int _widget_size_713 = 0x7f0603f9;
    public static final int _widget_size_714 = 0x7f0603fa;
    public static final int _widget_size_715 = 0x7f0603fb;
    public static final int _widget_size_716 = 0x7f0603fc;
    public static final int _widget_size_717 = 0x7f0603fd;
    public static final int _widget_size_718 = 0x7f0603fe;
    public static final int _widget_size_719 = 0x7f0603ff;
    public static final int _widget_size_720 = 0x7f060401;
    public static final int _widget_size_721 = 0x7f060402;
    public static final int _widget_size_722 = 0x7f060403;
    public static final int _widget_size_723 = 0x7f060404;
    public static final int _widget_size_724 = 0x7f060405;
    public static final int _widget_size_725 = 0x7f060406;
    public static final int _widget_size_726 = 0x7f060407;
    public static final int _widget_size_727 = 0x7f060408;
    public static final int _widget_size_728 = 0x7f060409;
    public static final int _widget_size_729 = 0x7f06040a;
    public static final int _widget_size_730 = 0x7f06040c;
    public static final int _widget_size_731 = 0x7f06040d;
    public static final int _widget_size_732 = 0x7f06040e;
    public static final int _widget_size_733 = 0x7f06040f;
    public static final int _widget_size_734 = 0x7f060410;
    public static final int _widget_size_735 = 0x7f060411;
    public static final int _widget_size_736 = 0x7f060412;
    public static final int _widget_size_737 = 0x7f060413;
    public static final int _widget_size_738 = 0x7f060414;
    public static final int _widget_size_739 = 0x7f060415;
    public static final int _widget_size_740 = 0x7f060417;
    public static final int _widget_size_741 = 0x7f060418;
    public static final int _widget_size_742 = 0x7f060419;
    public static final int _widget_size_743 = 0x7f06041a;
    public static final int _widget_size_744 = 0x7f06041b;
    public static final int _widget_size_745 = 0x7f06041c;
    public static final int _widget_size_746 = 0x7f06041d;
    public static final int _widget_size_747 = 0x7f06041e;
    public static final int _widget_size_748 = 0x7f06041f;
    public static final int _widget_size_749 = 0x7f060420;
    public static final int _widget_size_750 = 0x7f060422;
    public static final int _widget_size_751 = 0x7f060423;
    public static final int _widget_size_752 = 0x7f060424;
    public static final int _widget_size_753 = 0x7f060425;
    public static final int _widget_size_754 = 0x7f060426;
    public static final int _widget_size_755 = 0x7f060427;
    public static final int _widget_size_756 = 0x7f060428;
    public static final int _widget_size_757 = 0x7f060429;
    public static final int _widget_size_758 = 0x7f06042a;
    public static final int _widget_size_759 = 0x7f06042b;
    public static final int _widget_size_760 = 0x7f06042d;
    public static final int _widget_size_761 = 0x7f06042e;
    public static final int _widget_size_762 = 0x7f06042f;
    public static final int _widget_size_763 = 0x7f060430;
    public static final int _widget_size_764 = 0x7f060431;
    public static final int _widget_size_765 = 0x7f060432;
    public static final int _widget_size_766 = 0x7f060433;
    public static final int _widget_size_767 = 0x7f060434;
    public static final int _widget_size_768 = 0x7f060435;
    public static final int _widget_size_769 = 0x7f060436;
    public static final int _widget_size_770 = 0x7f060438;
    public static final int _widget_size_771 = 0x7f060439;
    public static final int _widget_size_772 = 0x7f06043a;
    public static final int _widget_size_773 = 0x7f06043b;
    public static final int _widget_size_774 = 0x7f06043c;
    public static final int _widget_size_775 = 0x7f06043d;
    public static final int _widget_size_776 = 0x7f06043e;
    public static final int _widget_size_777 = 0x7f06043f;
    public static final int _widget_size_778 = 0x7f060440;
    public static final int _widget_size_779 = 0x7f060441;
    public static final int _widget_size_780 = 0x7f060443;
    public static final int _widget_size_781 = 0x7f060444;
    public static final int _widget_size_782 = 0x7f060445;
    public static final int _widget_size_783 = 0x7f060446;
    public static final int _widget_size_784 = 0x7f060447;
    public static final int _widget_size_785 = 0x7f060448;
    public static final int _widget_size_786 = 0x7f060449;
    public static final int _widget_size_787 = 0x7f06044a;
    public static final int _widget_size_788 = 0x7f06044b;
    public static final int _widget_size_789 = 0x7f06044c;
    public static final int _widget_size_790 = 0x7f06044e;
    public static final int _widget_size_791 = 0x7f06044f;
    public static final int _widget_size_792 = 0x7f060450;
    public static final int _widget_size_793 = 0x7f060451;
    public static final int _widget_size_794 = 0x7f060452;
    public static final int _widget_size_795 = 0x7f060453;
    public static final int _widget_size_796 = 0x7f060454;
    public static final int _widget_size_797 = 0x7f060455;
    public static final int _widget_size_798 = 0x7f060456;
    public static final int _widget_size_799 = 0x7f060457;
    /**
     * Same pattern as at the start of the seven hundreds: 0x458 (_widget_size_8) and 0x459
     * (_widget_size_80) lie between _widget_size_799 (0x457) and this 0x45a.
     */
    public static final int _widget_size_800 = 0x7f06045a;
    public static final int _widget_size_801 = 0x7f06045b;
    public static final int _widget_size_802 = 0x7f06045c;
    public static final int _widget_size_803 = 0x7f06045d;
    public static final int _widget_size_804 = 0x7f06045e;
    public static final int _widget_size_805 = 0x7f06045f;
    public static final int _widget_size_806 = 0x7f060460;
    public static final int _widget_size_807 = 0x7f060461;
    public static final int _widget_size_808 = 0x7f060462;
    public static final int _widget_size_809 = 0x7f060463;
    public static final int _widget_size_810 = 0x7f060465;
    public static final int _widget_size_811 = 0x7f060466;
    public static final int _widget_size_812 = 0x7f060467;
    public static final int _widget_size_813 = 0x7f060468;
    public static final int _widget_size_814 = 0x7f060469;
    public static final int _widget_size_815 = 0x7f06046a;
    public static final int _widget_size_816 = 0x7f06046b;
    public static final int _widget_size_817 = 0x7f06046c;
    public static final int _widget_size_818 = 0x7f06046d;
    public static final int _widget_size_819 = 0x7f06046e;
    public static final int _widget_size_820 = 0x7f060470;
    public static final int _widget_size_821 = 0x7f060471;
    public static final int _widget_size_822 = 0x7f060472;
    public static final int _widget_size_823 = 0x7f060473;
    public static final int _widget_size_824 = 0x7f060474;
    public static final int _widget_size_825 = 0x7f060475;
    public static final int _widget_size_826 = 0x7f060476;
    public static final int _widget_size_827 = 0x7f060477;
    public static final int _widget_size_828 = 0x7f060478;
    public static final int _widget_size_829 = 0x7f060479;
    public static final int _widget_size_830 = 0x7f06047b;
    public static final int _widget_size_831 = 0x7f06047c;
    public static final int _widget_size_832 = 0x7f06047d;
    public static final int _widget_size_833 = 0x7f06047e;
    public static final int _widget_size_834 = 0x7f06047f;
    public static final int _widget_size_835 = 0x7f060480;
    public static final int _widget_size_836 = 0x7f060481;
    public static final int _widget_size_837 = 0x7f060482;
    public static final int _widget_size_838 = 0x7f060483;
    public static final int _widget_size_839 = 0x7f060484;
    public static final int _widget_size_840 = 0x7f060486;
    public static final int _widget_size_841 = 0x7f060487;
    public static final int _widget_size_842 = 0x7f060488;
    public static final int _widget_size_843 = 0x7f060489;
    public static final int _widget_size_844 = 0x7f06048a;
    public static final int _widget_size_845 = 0x7f06048b;
    public static final int _widget_size_846 = 0x7f06048c;
    public static final int _widget_size_847 = 0x7f06048d;
    public static final int _widget_size_848 = 0x7f06048e;
    public static final int _widget_size_849 = 0x7f06048f;
    public static final int _widget_size_850 = 0x7f060491;
    public static final int _widget_size_851 = 0x7f060492;
    public static final int _widget_size_852 = 0x7f060493;
    public static final int _widget_size_853 = 0x7f060494;
    public static final int _widget_size_854 = 0x7f060495;
    public static final int _widget_size_855 = 0x7f060496;
    public static final int _widget_size_856 = 0x7f060497;
    public static final int _widget_size_857 = 0x7f060498;
    public static final int _widget_size_858 = 0x7f060499;
    public static final int _widget_size_859 = 0x7f06049a;
    public static final int _widget_size_860 = 0x7f06049c;
    public static final int _widget_size_861 = 0x7f06049d;
    public static final int _widget_size_862 = 0x7f06049e;
    public static final int _widget_size_863 = 0x7f06049f;
    public static final int _widget_size_864 = 0x7f0604a0;
    public static final int _widget_size_865 = 0x7f0604a1;
    public static final int _widget_size_866 = 0x7f0604a2;
    public static final int _widget_size_867 = 0x7f0604a3;
    public static final int _widget_size_868 = 0x7f0604a4;
    public static final int _widget_size_869 = 0x7f0604a5;
    public static final int _widget_size_870 = 0x7f0604a7;
    public static final int _widget_size_871 = 0x7f0604a8;
    public static final int _widget_size_872 = 0x7f0604a9;
    public static final int _widget_size_873 = 0x7f0604aa;
    public static final int _widget_size_874 = 0x7f0604ab;
    public static final int _widget_size_875 = 0x7f0604ac;
    public static final int _widget_size_876 = 0x7f0604ad;
    public static final int _widget_size_877 = 0x7f0604ae;
    public static final int _widget_size_878 = 0x7f0604af;
    public static final int _widget_size_879 = 0x7f0604b0;
    public static final int _widget_size_880 = 0x7f0604b2;
    public static final int _widget_size_881 = 0x7f0604b3;
    public static final int _widget_size_882 = 0x7f0604b4;
    public static final int _widget_size_883 = 0x7f0604b5;
    public static final int _widget_size_884 = 0x7f0604b6;
    public static final int _widget_size_885 = 0x7f0604b7;
    public static final int _widget_size_886 = 0x7f0604b8;
    public static final int _widget_size_887 = 0x7f0604b9;
    public static final int _widget_size_888 = 0x7f0604ba;
    public static final int _widget_size_889 = 0x7f0604bb;
    public static final int _widget_size_890 = 0x7f0604bd;
    public static final int _widget_size_891 = 0x7f0604be;
    public static final int _widget_size_892 = 0x7f0604bf;
    public static final int _widget_size_893 = 0x7f0604c0;
    public static final int _widget_size_894 = 0x7f0604c1;
    public static final int _widget_size_895 = 0x7f0604c2;
    public static final int _widget_size_896 = 0x7f0604c3;
    public static final int _widget_size_897 = 0x7f0604c4;
    public static final int _widget_size_898 = 0x7f0604c5;
    public static final int _widget_size_899 = 0x7f0604c6;
    /**
     * 0x4c7 and 0x4c8, held by _widget_size_9 and _widget_size_90, separate _widget_size_899
     * (0x4c6) from this 0x4c9.
     */
    public static final int _widget_size_900 = 0x7f0604c9;
    public static final int _widget_size_901 = 0x7f0604ca;
    public static final int _widget_size_902 = 0x7f0604cb;
    public static final int _widget_size_903 = 0x7f0604cc;
    public static final int _widget_size_904 = 0x7f0604cd;
    public static final int _widget_size_905 = 0x7f0604ce;
    public static final int _widget_size_906 = 0x7f0604cf;
    public static final int _widget_size_907 = 0x7f0604d0;
    public static final int _widget_size_908 = 0x7f0604d1;
    public static final int _widget_size_909 = 0x7f0604d2;
    public static final int _widget_size_910 = 0x7f0604d4;
    public static final int _widget_size_911 = 0x7f0604d5;
    public static final int _widget_size_912 = 0x7f0604d6;
    public static final int _widget_size_913 = 0x7f0604d7;
    public static final int _widget_size_914 = 0x7f0604d8;
    public static final int _widget_size_915 = 0x7f0604d9;
    public static final int _widget_size_916 = 0x7f0604da;
    public static final int _widget_size_917 = 0x7f0604db;
    public static final int _widget_size_918 = 0x7f0604dc;
    public static final int _widget_size_919 = 0x7f0604dd;
    public static final int _widget_size_920 = 0x7f0604df;
    public static final int _widget_size_921 = 0x7f0604e0;
    public static final int _widget_size_922 = 0x7f0604e1;
    public static final int _widget_size_923 = 0x7f0604e2;
    public static final int _widget_size_924 = 0x7f0604e3;
    public static final int _widget_size_925 = 0x7f0604e4;
    public static final int _widget_size_926 = 0x7f0604e5;
    public static final int _widget_size_927 = 0x7f0604e6;
    public static final int _widget_size_928 = 0x7f0604e7;
    public static final int _widget_size_929 = 0x7f0604e8;
    public static final int _widget_size_930 = 0x7f0604ea;
    public static final int _widget_size_931 = 0x7f0604eb;
    public static final int _widget_size_932 = 0x7f0604ec;
    public static final int _widget_size_933 = 0x7f0604ed;
    public static final int _widget_size_934 = 0x7f0604ee;
    public static final int _widget_size_935 = 0x7f0604ef;
    public static final int _widget_size_936 = 0x7f0604f0;
    public static final int _widget_size_937 = 0x7f0604f1;
    public static final int _widget_size_938 = 0x7f0604f2;
    public static final int _widget_size_939 = 0x7f0604f3;
    public static final int _widget_size_940 = 0x7f0604f5;
    public static final int _widget_size_941 = 0x7f0604f6;
    public static final int _widget_size_942 = 0x7f0604f7;
    public static final int _widget_size_943 = 0x7f0604f8;
    public static final int _widget_size_944 = 0x7f0604f9;
    public static final int _widget_size_945 = 0x7f0604fa;
    public static final int _widget_size_946 = 0x7f0604fb;
    public static final int _widget_size_947 = 0x7f0604fc;
    public static final int _widget_size_948 = 0x7f0604fd;
    public static final int _widget_size_949 = 0x7f0604fe;
    public static final int _widget_size_950 = 0x7f060500;
    public static final int _widget_size_951 = 0x7f060501;
    public static final int _widget_size_952 = 0x7f060502;
    public static final int _widget_size_953 = 0x7f060503;
    public static final int _widget_size_954 = 0x7f060504;
    public static final int _widget_size_955 = 0x7f060505;
    public static final int _widget_size_956 = 0x7f060506;
    public static final int _widget_size_957 = 0x7f060507;
    public static final int _widget_size_958 = 0x7f060508;
    public static final int _widget_size_959 = 0x7f060509;
    public static final int _widget_size_960 = 0x7f06050b;
    public static final int _widget_size_961 = 0x7f06050c;
    public static final int _widget_size_962 = 0x7f06050d;
    public static final int _widget_size_963 = 0x7f06050e;
    public static final int _widget_size_964 = 0x7f06050f;
    public static final int _widget_size_965 = 0x7f060510;
    public static final int _widget_size_966 = 0x7f060511;
    public static final int _widget_size_967 = 0x7f060512;
    public static final int _widget_size_968 = 0x7f060513;
    public static final int _widget_size_969 = 0x7f060514;
    public static final int _widget_size_970 = 0x7f060516;
    public static final int _widget_size_971 = 0x7f060517;
    public static final int _widget_size_972 = 0x7f060518;
    public static final int _widget_size_973 = 0x7f060519;
    public static final int _widget_size_974 = 0x7f06051a;
    public static final int _widget_size_975 = 0x7f06051b;
    public static final int _widget_size_976 = 0x7f06051c;
    public static final int _widget_size_977 = 0x7f06051d;
    public static final int _widget_size_978 = 0x7f06051e;
    /**
     * The last field declared in the underscore run is not its largest value: _widget_size_98
     * (0x520), declared near the top, sorts after "…979" and holds the next value up.
     */
    public static final int _widget_size_979 = 0x7f06051f;
  /**
   * The fifteen notification_ fields hold the consecutive values 0x7f0606b6 to 0x7f0606c4 in
   * alphabetical order of their names. The indentation changes to two spaces from this field on,
   * which has no effect on the meaning of any declaration.
   */
  public static final int notification_action_icon_size = 0x7f0606b6;
  public static final int notification_action_text_size = 0x7f0606b7;
  public static final int notification_big_circle_margin = 0x7f0606b8;
  public static final int notification_content_margin_start = 0x7f0606b9;
  /**
   * "…large_icon_height" sorts before "…large_icon_width" because 'h' precedes 'w', so height
   * takes 0x6ba and width 0x6bb.
   */
  public static final int notification_large_icon_height = 0x7f0606ba;
  public static final int notification_large_icon_width = 0x7f0606bb;
  public static final int notification_main_column_padding_top = 0x7f0606bc;
  public static final int notification_media_narrow_margin = 0x7f0606bd;
  /**
   * "right_icon_size" precedes "right_side_padding_top" because 'i' comes before 's' in the fifth
   * character after "right_". That gives 0x6be and 0x6bf.
   */
  public static final int notification_right_icon_size = 0x7f0606be;
  public static final int notification_right_side_padding_top = 0x7f0606bf;
  /**
   * The two small_icon_ names split on 'b' versus 's' after "small_icon_", so background_padding
   * takes 0x6c0 and size_as_large 0x6c1.
   */
  public static final int notification_small_icon_background_padding = 0x7f0606c0;
  public static final int notification_small_icon_size_as_large = 0x7f0606c1;
  public static final int notification_subtext_size = 0x7f0606c2;
  /**
   * "notification_top_pad" is a prefix of the name below it, so it sorts first and takes 0x6c3,
   * with top_pad_large_text at 0x6c4.
   */
  public static final int notification_top_pad = 0x7f0606c3;
  public static final int notification_top_pad_large_text = 0x7f0606c4;
  /**
   * This run follows the notification run with no gap: top_pad_large_text ends at 0x6c4 and
   * permission_dp_10 holds 0x6c5. The dp_ names then run consecutively to 0x6cd in text order.
   */
  public static final int permission_dp_10 = 0x7f0606c5;
  public static final int permission_dp_15 = 0x7f0606c6;
  public static final int permission_dp_20 = 0x7f0606c7;
  public static final int permission_dp_25 = 0x7f0606c8;
  /**
   * Text order puts "dp_3" after "dp_25", since the character '3' is greater than '2'. So the
   * smallest suffix here takes 0x6c9, after dp_25 (0x6c8) and before dp_30 (0x6ca).
   */
  public static final int permission_dp_3 = 0x7f0606c9;
  public static final int permission_dp_30 = 0x7f0606ca;
  public static final int permission_dp_35 = 0x7f0606cb;
  public static final int permission_dp_40 = 0x7f0606cc;
  /**
   * In the same way, "dp_5" sorts after "dp_40", so it holds 0x6cd, the last dp_ value, even
   * though 5 is numerically below 10.
   */
  public static final int permission_dp_5 = 0x7f0606cd;
  /**
   * "dp" sorts before "sp", so the five sp_ fields continue straight on from dp_5 with the
   * consecutive values 0x6ce to 0x6d2.
   */
  public static final int permission_sp_12 = 0x7f0606ce;
  public static final int permission_sp_14 = 0x7f0606cf;
  public static final int permission_sp_16 = 0x7f0606d0;
  public static final int permission_sp_18 = 0x7f0606d1;
  public static final int permission_sp_20 = 0x7f0606d2;
  /**
   * Unlike its neighbours, 0x7f0606d7 is not adjacent to them. It is 5 above permission_sp_20
   * (0x6d2) and 12 below tooltip_corner_radius (0x6e3). Java field names are case-sensitive, so a
   * lookup by name must spell "cornerSize" with the capital S.
   */
  public static final int test_mtrl_calendar_day_cornerSize = 0x7f0606d7;
  /**
   * The eight tooltip_ fields hold the consecutive values 0x6e3 to 0x6ea, again in alphabetical
   * order of their names. For example, horizontal_padding (0x6e4) precedes margin (0x6e5).
   */
  public static final int tooltip_corner_radius = 0x7f0606e3;
  public static final int tooltip_horizontal_padding = 0x7f0606e4;
  public static final int tooltip_margin = 0x7f0606e5;
  public static final int tooltip_precise_anchor_extra_offset = 0x7f0606e6;
  public static final int tooltip_precise_anchor_threshold = 0x7f0606e7;
  public static final int tooltip_vertical_padding = 0x7f0606e8;
  /**
   * "y_offset_non_touch" sorts before "y_offset_touch" because 'n' precedes 't', giving 0x6e9 and
   * 0x6ea.
   */
  public static final int tooltip_y_offset_non_touch = 0x7f0606e9;
  public static final int tooltip_y_offset_touch = 0x7f0606ea;
  /**
   * The unprefixed widget_size_ run starts at 0x6eb, right after tooltip_y_offset_touch (0x6ea),
   * because 't' precedes 'w'. This run spans 0x6eb to 0x87f, while the underscore run spans 0x366
   * to 0x520. The ranges do not overlap, so "widget_size_N" and "_widget_size_N" never share a
   * value.
   */
  public static final int widget_size_0 = 0x7f0606eb;
  public static final int widget_size_1 = 0x7f0606ec;
  /**
   * As text, "widget_size_10" falls between "…1" and "…100", so it takes 0x6ed, with _1 at 0x6ec
   * and _100 at 0x6ee.
   */
  public static final int widget_size_10 = 0x7f0606ed;
  public static final int widget_size_100 = 0x7f0606ee;
  /**
   * 0x6ef follows _widget_size_100 directly. _1000 to _1009 then take 0x6ef to 0x6f8 before _101
   * appears.
   */
  public static final int widget_size_1000 = 0x7f0606ef;
  public static final int widget_size_1001 = 0x7f0606f0;
  public static final int widget_size_1002 = 0x7f0606f1;
  public static final int widget_size_1003 = 0x7f0606f2;
  public static final int widget_size_1004 = 0x7f0606f3;
  public static final int widget_size_1005 = 0x7f0606f4;
  public static final int widget_size_1006 = 0x7f0606f5;
  public static final int widget_size_1007 = 0x7f0606f6;
  public static final int widget_size_1008 = 0x7f0606f7;
  public static final int widget_size_1009 = 0x7f0606f8;
  /**
   * From _widget_size_100 (0x6ee) to here the step is 11: the ten names _1000 to _1009 sit between
   * them, so 0x6ee + 11 = 0x6f9.
   */
  public static final int widget_size_101 = 0x7f0606f9;
  public static final int widget_size_1010 = 0x7f0606fa;
  public static final int widget_size_1011 = 0x7f0606fb;
  public static final int widget_size_1012 = 0x7f0606fc;
  public static final int widget_size_1013 = 0x7f0606fd;
  public static final int widget_size_1014 = 0x7f0606fe;
  public static final int widget_size_1015 = 0x7f0606ff;
  public static final int widget_size_1016 = 0x7f060700;
  public static final int widget_size_1017 = 0x7f060701;
  public static final int widget_size_1018 = 0x7f060702;
  public static final int widget_size_1019 = 0x7f060703;
  /**
   * Another step of 11: _1010 to _1019 (0x6fa to 0x703) lie between _101 (0x6f9) and this field's
   * 0x704.
   */
  public static final int widget_size_102 = 0x7f060704;
  public static final int widget_size_1020 = 0x7f060705;
  public static final int widget_size_1021 = 0x7f060706;
  public static final int widget_size_1022 = 0x7f060707;
  public static final int widget_size_1023 = 0x7f060708;
  public static final int widget_size_1024 = 0x7f060709;
  public static final int widget_size_1025 = 0x7f06070a;
  public static final int widget_size_1026 = 0x7f06070b;
  public static final int widget_size_1027 = 0x7f06070c;
  public static final int widget_size_1028 = 0x7f06070d;
  public static final int widget_size_1029 = 0x7f06070e;
  public static final int widget_size_103 = 0x7f06070f;
  public static final int widget_size_1030 = 0x7f060710;
  public static final int widget_size_1031 = 0x7f060711;
  public static final int widget_size_1032 = 0x7f060712;
  public static final int widget_size_1033 = 0x7f060713;
  public static final int widget_size_1034 = 0x7f060714;
  public static final int widget_size_1035 = 0x7f060715;
  public static final int widget_size_1036 = 0x7f060716;
  public static final int widget_size_1037 = 0x7f060717;
  public static final int widget_size_1038 = 0x7f060718;
  public static final int widget_size_1039 = 0x7f060719;
  public static final int widget_size_104 = 0x7f06071a;
  public static final int widget_size_1040 = 0x7f06071b;
  public static final int widget_size_1041 = 0x7f06071c;
  public static final int widget_size_1042 = 0x7f06071d;
  public static final int widget_size_1043 = 0x7f06071e;
  public static final int widget_size_1044 = 0x7f06071f;
  public static final int widget_size_1045 = 0x7f060720;
  public static final int widget_size_1046 = 0x7f060721;
  public static final int widget_size_1047 = 0x7f060722;
  public static final int widget_size_1048 = 0x7f060723;
  public static final int widget_size_1049 = 0x7f060724;
  public static final int widget_size_105 = 0x7f060725;
  public static final int widget_size_1050 = 0x7f060726;
  public static final int widget_size_1051 = 0x7f060727;
  public static final int widget_size_1052 = 0x7f060728;
  public static final int widget_size_1053 = 0x7f060729;
  public static final int widget_size_1054 = 0x7f06072a;
  public static final int widget_size_1055 = 0x7f06072b;
  public static final int widget_size_1056 = 0x7f06072c;
  public static final int widget_size_1057 = 0x7f06072d;
  public static final int widget_size_1058 = 0x7f06072e;
  public static final int widget_size_1059 = 0x7f06072f;
  public static final int widget_size_106 = 0x7f060730;
  public static final int widget_size_1060 = 0x7f060731;
  public static final int widget_size_1061 = 0x7f060732;
  public static final int widget_size_1062 = 0x7f060733;
  public static final int widget_size_1063 = 0x7f060734;
  public static final int widget_size_1064 = 0x7f060735;
  public static final int widget_size_1065 = 0x7f060736;
  public static final int widget_size_1066 = 0x7f060737;
  public static final int widget_size_1067 = 0x7f060738;
  public static final int widget_size_1068 = 0x7f060739;
  public static final int widget_size_1069 = 0x7f06073a;
  public static final int widget_size_107 = 0x7f06073b;
  public static final int widget_size_1070 = 0x7f06073c;
  public static final int widget_size_1071 = 0x7f06073d;
  public static final int widget_size_1072 = 0x7f06073e;
  public static final int widget_size_1073 = 0x7f06073f;
  public static final int widget_size_1074 = 0x7f060740;
  public static final int widget_size_1075 = 0x7f060741;
  public static final int widget_size_1076 = 0x7f060742;
  public static final int widget_size_1077 = 0x7f060743;
  public static final int widget_size_1078 = 0x7f060744;
  public static final int widget_size_1079 = 0x7f060745;
  public static final int widget_size_108 = 0x7f060746;
  public static final int widget_size_1080 = 0x7f060747;
  public static final int widget_size_1081 = 0x7f060748;
  public static final int widget_size_1082 = 0x7f060749;
  public static final int widget_size_1083 = 0x7f06074a;
  public static final int widget_size_1084 = 0x7f06074b;
  public static final int widget_size_1085 = 0x7f06074c;
  public static final int widget_size_1086 = 0x7f06074d;
  public static final int widget_size_1087 = 0x7f06074e;
  public static final int widget_size_1088 = 0x7f06074f;
  public static final int widget_size_1089 = 0x7f060750;
  public static final int widget_size_109 = 0x7f060751;
  public static final int widget_size_1090 = 0x7f060752;
  public static final int widget_size_1091 = 0x7f060753;
  public static final int widget_size_1092 = 0x7f060754;
  public static final int widget_size_1093 = 0x7f060755;
  public static final int widget_size_1094 = 0x7f060756;
  public static final int widget_size_1095 = 0x7f060757;
  public static final int widget_size_1096 = 0x7f060758;
  public static final int widget_size_1097 = 0x7f060759;
  public static final int widget_size_1098 = 0x7f06075a;
  public static final int widget_size_1099 = 0x7f06075b;
  /**
   * From _widget_size_1 (0x6ec) to here the step is 112. In text order, _10, _100 to _109 and
   * _1000 to _1099 sit between them, which is 1 + 10 + 100 = 111 names, so 0x6ec + 0x70 = 0x75c.
   */
  public static final int widget_size_11 = 0x7f06075c;
  public static final int widget_size_110 = 0x7f06075d;
  public static final int widget_size_1100 = 0x7f06075e;
  public static final int widget_size_1101 = 0x7f06075f;
  public static final int widget_size_1102 = 0x7f060760;
  public static final int widget_size_1103 = 0x7f060761;
  public static final int widget_size_1104 = 0x7f060762;
  public static final int widget_size_1105 = 0x7f060763;
  public static final int widget_size_1106 = 0x7f060764;
  public static final int widget_size_1107 = 0x7f060765;
  public static final int widget_size_1108 = 0x7f060766;
  public static final int widget_size_1109 = 0x7f060767;
  public static final int widget_size_111 = 0x7f060768;
  public static final int widget_size_1110 = 0x7f060769;
  public static final int widget_size_1111 = 0x7f06076a;
  public static final int widget_size_1112 = 0x7f06076b;
  public static final int widget_size_1113 = 0x7f06076c;
  public static final int widget_size_1114 = 0x7f06076d;
  public static final int widget_size_1115 = 0x7f06076e;
  public static final int widget_size_1116 = 0x7f06076f;
  public static final int widget_size_1117 = 0x7f060770;
  public static final int widget_size_1118 = 0x7f060771;
  public static final int widget_size_1119 = 0x7f060772;
  public static final int widget_size_112 = 0x7f060773;
  public static final int widget_size_1120 = 0x7f060774;
  public static final int widget_size_1121 = 0x7f060775;
  public static final int widget_size_1122 = 0x7f060776;
  public static final int widget_size_1123 = 0x7f060777;
  public static final int widget_size_1124 = 0x7f060778;
  public static final int widget_size_1125 = 0x7f060779;
  public static final int widget_size_1126 = 0x7f06077a;
  public static final int widget_size_1127 = 0x7f06077b;
  public static final int widget_size_1128 = 0x7f06077c;
  public static final int widget_size_1129 = 0x7f06077d;
  public static final int widget_size_113 = 0x7f06077e;
  public static final int widget_size_1130 = 0x7f06077f;
  public static final int widget_size_1131 = 0x7f060780;
  public static final int widget_size_1132 = 0x7f060781;
  public static final int widget_size_1133 = 0x7f060782;
  public static final int widget_size_1134 = 0x7f060783;
  public static final int widget_size_1135 = 0x7f060784;
  public static final int widget_size_1136 = 0x7f060785;
  public static final int widget_size_1137 = 0x7f060786;
  public static final int widget_size_1138 = 0x7f060787;
  public static final int widget_size_1139 = 0x7f060788;
  public static final int widget_size_114 = 0x7f060789;
  public static final int widget_size_1140 = 0x7f06078a;
  public static final int widget_size_1141 = 0x7f06078b;
  public static final int widget_size_1142 = 0x7f06078c;
  public static final int widget_size_1143 = 0x7f06078d;
  public static final int widget_size_1144 = 0x7f06078e;
  public static final int widget_size_1145 = 0x7f06078f;
  public static final int widget_size_1146 = 0x7f060790;
  public static final int widget_size_1147 = 0x7f060791;
  public static final int widget_size_1148 = 0x7f060792;
  public static final int widget_size_1149 = 0x7f060793;
  public static final int widget_size_115 = 0x7f060794;
  public static final int widget_size_1150 = 0x7f060795;
  public static final int widget_size_1151 = 0x7f060796;
  public static final int widget_size_1152 = 0x7f060797;
  public static final int widget_size_1153 = 0x7f060798;
  public static final int widget_size_1154 = 0x7f060799;
  public static final int widget_size_1155 = 0x7f06079a;
  public static final int widget_size_1156 = 0x7f06079b;
  public static final int widget_size_1157 = 0x7f06079c;
  public static final int widget_size_1158 = 0x7f06079d;
  public static final int widget_size_1159 = 0x7f06079e;
  public static final int widget_size_116 = 0x7f06079f;
  public static final int widget_size_1160 = 0x7f0607a0;
  public static final int widget_size_1161 = 0x7f0607a1;
  public static final int widget_size_1162 = 0x7f0607a2;
  public static final int widget_size_1163 = 0x7f0607a3;
  public static final int widget_size_1164 = 0x7f0607a4;
  public static final int widget_size_1165 = 0x7f0607a5;
  public static final int widget_size_1166 = 0x7f0607a6;
  public static final int widget_size_1167 = 0x7f0607a7;
  public static final int widget_size_1168 = 0x7f0607a8;
  public static final int widget_size_1169 = 0x7f0607a9;
  public static final int widget_size_117 = 0x7f0607aa;
  public static final int widget_size_1170 = 0x7f0607ab;
  public static final int widget_size_1171 = 0x7f0607ac;
  public static final int widget_size_1172 = 0x7f0607ad;
  public static final int widget_size_1173 = 0x7f0607ae;
  public static final int widget_size_1174 = 0x7f0607af;
  public static final int widget_size_1175 = 0x7f0607b0;
  public static final int widget_size_1176 = 0x7f0607b1;
  public static final int widget_size_1177 = 0x7f0607b2;
  public static final int widget_size_1178 = 0x7f0607b3;
  public static final int widget_size_1179 = 0x7f0607b4;
  public static final int widget_size_118 = 0x7f0607b5;
  public static final int widget_size_1180 = 0x7f0607b6;
  public static final int widget_size_1181 = 0x7f0607b7;
  public static final int widget_size_1182 = 0x7f0607b8;
  public static final int widget_size_1183 = 0x7f0607b9;
  public static final int widget_size_1184 = 0x7f0607ba;
  public static final int widget_size_1185 = 0x7f0607bb;
  public static final int widget_size_1186 = 0x7f0607bc;
  public static final int widget_size_1187 = 0x7f0607bd;
  public static final int widget_size_1188 = 0x7f0607be;
  public static final int widget_size_1189 = 0x7f0607bf;
  public static final int widget_size_119 = 0x7f0607c0;
  public static final int widget_size_1190 = 0x7f0607c1;
  public static final int widget_size_1191 = 0x7f0607c2;
  public static final int widget_size_1192 = 0x7f0607c3;
  public static final int widget_size_1193 = 0x7f0607c4;
  public static final int widget_size_1194 = 0x7f0607c5;
  public static final int widget_size_1195 = 0x7f0607c6;
  public static final int widget_size_1196 = 0x7f0607c7;
  public static final int widget_size_1197 = 0x7f0607c8;
  public static final int widget_size_1198 = 0x7f0607c9;
  public static final int widget_size_1199 = 0x7f0607ca;
  /**
   * From _widget_size_11 (0x75c) the step is 111, one less than the step into _11. Only _110 to
   * _119 and _1100 to _1199 (110 names) sort between them, so 0x75c + 0x6f = 0x7cb.
   */
  public static final int widget_size_12 = 0x7f0607cb;
  public static final int widget_size_120 = 0x7f0607cc;
  public static final int widget_size_1200 = 0x7f0607cd;
  public static final int widget_size_1201 = 0x7f0607ce;
  public static final int widget_size_1202 = 0x7f0607cf;
  public static final int widget_size_1203 = 0x7f0607d0;
  public static final int widget_size_1204 = 0x7f0607d1;
  public static final int widget_size_1205 = 0x7f0607d2;
  public static final int widget_size_1206 = 0x7f0607d3;
  public static final int widget_size_1207 = 0x7f0607d4;
  public static final int widget_size_1208 = 0x7f0607d5;
  public static final int widget_size_1209 = 0x7f0607d6;
  public static final int widget_size_121 = 0x7f0607d7;
  public static final int widget_size_1210 = 0x7f0607d8;
  public static final int widget_size_1211 = 0x7f0607d9;
  public static final int widget_size_1212 = 0x7f0607da;
  public static final int widget_size_1213 = 0x7f0607db;
  public static final int widget_size_1214 = 0x7f0607dc;
  public static final int widget_size_1215 = 0x7f0607dd;
  public static final int widget_size_1216 = 0x7f0607de;
  public static final int widget_size_1217 = 0x7f0607df;
  public static final int widget_size_1218 = 0x7f0607e0;
  public static final int widget_size_1219 = 0x7f0607e1;
  public static final int widget_size_122 = 0x7f0607e2;
  public static final int widget_size_1220 = 0x7f0607e3;
  public static final int widget_size_1221 = 0x7f0607e4;
  public static final int widget_size_1222 = 0x7f0607e5;
  public static final int widget_size_1223 = 0x7f0607e6;
  public static final int widget_size_1224 = 0x7f0607e7;
  public static final int widget_size_1225 = 0x7f0607e8;
  public static final int widget_size_1226 = 0x7f0607e9;
  public static final int widget_size_1227 = 0x7f0607ea;
  public static final int widget_size_1228 = 0x7f0607eb;
  public static final int widget_size_1229 = 0x7f0607ec;
  public static final int widget_size_123 = 0x7f0607ed;
  public static final int widget_size_1230 = 0x7f0607ee;
  public static final int widget_size_1231 = 0x7f0607ef;
  public static final int widget_size_1232 = 0x7f0607f0;
  public static final int widget_size_1233 = 0x7f0607f1;
  public static final int widget_size_1234 = 0x7f0607f2;
  public static final int widget_size_1235 = 0x7f0607f3;
  public static final int widget_size_1236 = 0x7f0607f4;
  public static final int widget_size_1237 = 0x7f0607f5;
  public static final int widget_size_1238 = 0x7f0607f6;
  public static final int widget_size_1239 = 0x7f0607f7;
  public static final int widget_size_124 = 0x7f0607f8;
  public static final int widget_size_1240 = 0x7f0607f9;
  public static final int widget_size_1241 = 0x7f0607fa;
  public static final int widget_size_1242 = 0x7f0607fb;
  public static final int widget_size_1243 = 0x7f0607fc;
  public static final int widget_size_1244 = 0x7f0607fd;
  public static final int widget_size_1245 = 0x7f0607fe;
  public static final int widget_size_1246 = 0x7f0607ff;
  public static final int widget_size_1247 = 0x7f060800;
  public static final int widget_size_1248 = 0x7f060801;
  public static final int widget_size_1249 = 0x7f060802;
  public static final int widget_size_125 = 0x7f060803;
  public static final int widget_size_1250 = 0x7f060804;
  public static final int widget_size_1251 = 0x7f060805;
  public static final int widget_size_1252 = 0x7f060806;
  public static final int widget_size_1253 = 0x7f060807;
  public static final int widget_size_1254 = 0x7f060808;
  public static final int widget_size_1255 = 0x7f060809;
  public static final int widget_size_1256 = 0x7f06080a;
  public static final int widget_size_1257 = 0x7f06080b;
  public static final int widget_size_1258 = 0x7f06080c;
  public static final int widget_size_1259 = 0x7f06080d;
  public static final int widget_size_126 = 0x7f06080e;
  public static final int widget_size_1260 = 0x7f06080f;
  public static final int widget_size_1261 = 0x7f060810;
  public static final int widget_size_1262 = 0x7f060811;
  public static final int widget_size_1263 = 0x7f060812;
  public static final int widget_size_1264 = 0x7f060813;
  public static final int widget_size_1265 = 0x7f060814;
  public static final int widget_size_1266 = 0x7f060815;
  public static final int widget_size_1267 = 0x7f060816;
  public static final int widget_size_1268 = 0x7f060817;
  public static final int widget_size_1269 = 0x7f060818;
  public static final int widget_size_127 = 0x7f060819;
  public static final int widget_size_1270 = 0x7f06081a;
  public static final int widget_size_1271 = 0x7f06081b;
  public static final int widget_size_1272 = 0x7f06081c;
  public static final int widget_size_1273 = 0x7f06081d;
  public static final int widget_size_1274 = 0x7f06081e;
  public static final int widget_size_1275 = 0x7f06081f;
  public static final int widget_size_1276 = 0x7f060820;
  public static final int widget_size_1277 = 0x7f060821;
  public static final int widget_size_1278 = 0x7f060822;
  public static final int widget_size_1279 = 0x7f060823;
  public static final int widget_size_128 = 0x7f060824;
  public static final int widget_size_1280 = 0x7f060825;
  public static final int widget_size_1281 = 0x7f060826;
  public static final int widget_size_1282 = 0x7f060827;
  public static final int widget_size_1283 = 0x7f060828;
  public static final int widget_size_1284 = 0x7f060829;
  public static final int widget_size_1285 = 0x7f06082a;
  public static final int widget_size_1286 = 0x7f06082b;
  public static final int widget_size_1287 = 0x7f06082c;
  public static final int widget_size_1288 = 0x7f06082d;
  public static final int widget_size_1289 = 0x7f06082e;
  public static final int widget_size_129 = 0x7f06082f;
  public static final int widget_size_1290 = 0x7f060830;
  public static final int widget_size_1291 = 0x7f060831;
  public static final int widget_size_1292 = 0x7f060832;
  public static final int widget_size_1293 = 0x7f060833;
  public static final int widget_size_1294 = 0x7f060834;
  public static final int widget_size_1295 = 0x7f060835;
  public static final int widget_size_1296 = 0x7f060836;
  public static final int widget_size_1297 = 0x7f060837;
  public static final int widget_size_1298 = 0x7f060838;
  public static final int widget_size_1299 = 0x7f060839;
  /**
   * The same step of 111 from _widget_size_12 (0x7cb) gives 0x83a. Here _120 to _129 and _1200 to
   * _1299 fill the gap.
   */
  public static final int widget_size_13 = 0x7f06083a;
  public static final int widget_size_130 = 0x7f06083b;
  public static final int widget_size_1300 = 0x7f06083c;
  public static final int widget_size_1301 = 0x7f06083d;
  public static final int widget_size_1302 = 0x7f06083e;
  public static final int widget_size_1303 = 0x7f06083f;
  public static final int widget_size_1304 = 0x7f060840;
  public static final int widget_size_1305 = 0x7f060841;
  public static final int widget_size_1306 = 0x7f060842;
  public static final int widget_size_1307 = 0x7f060843;
  public static final int widget_size_1308 = 0x7f060844;
  public static final int widget_size_1309 = 0x7f060845;
  public static final int widget_size_131 = 0x7f060846;
  public static final int widget_size_1310 = 0x7f060847;
  public static final int widget_size_1311 = 0x7f060848;
  public static final int widget_size_1312 = 0x7f060849;
  public static final int widget_size_1313 = 0x7f06084a;
  public static final int widget_size_1314 = 0x7f06084b;
  public static final int widget_size_1315 = 0x7f06084c;
  public static final int widget_size_1316 = 0x7f06084d;
  public static final int widget_size_1317 = 0x7f06084e;
  public static final int widget_size_1318 = 0x7f06084f;
  public static final int widget_size_1319 = 0x7f060850;
  public static final int widget_size_132 = 0x7f060851;
  public static final int widget_size_1320 = 0x7f060852;
  public static final int widget_size_1321 = 0x7f060853;
  public static final int widget_size_1322 = 0x7f060854;
  public static final int widget_size_1323 = 0x7f060855;
  public static final int widget_size_1324 = 0x7f060856;
  public static final int widget_size_1325 = 0x7f060857;
  public static final int widget_size_1326 = 0x7f060858;
  public static final int widget_size_1327 = 0x7f060859;
  public static final int widget_size_1328 = 0x7f06085a;
  public static final int widget_size_1329 = 0x7f06085b;
  public static final int widget_size_133 = 0x7f06085c;
  public static final int widget_size_1330 = 0x7f06085d;
  public static final int widget_size_1331 = 0x7f06085e;
  public static final int widget_size_1332 = 0x7f06085f;
  public static final int widget_size_1333 = 0x7f060860;
  /**
   * The four-digit names in this run end at _widget_size_1334, at 0x861.
   */
  public static final int widget_size_1334 = 0x7f060861;
  /**
   * With no longer name sorting between "…1334" and "…134", the step here is 1, from 0x861 to
   * 0x862. _134 to _139 then follow consecutively up to 0x867.
   */
  public static final int widget_size_134 = 0x7f060862;
  public static final int widget_size_135 = 0x7f060863;
  public static final int widget_size_136 = 0x7f060864;
  public static final int widget_size_137 = 0x7f060865;
  public static final int widget_size_138 = 0x7f060866;
  public static final int widget_size_139 = 0x7f060867;
  /**
   * From _widget_size_13 (0x83a) the step is only 46. Between them lie _130 to _139 (10 names) and
   * _1300 to _1334 (35 names), so 0x83a + 46 = 0x868.
   */
  public static final int widget_size_14 = 0x7f060868;
  public static final int widget_size_140 = 0x7f060869;
  public static final int widget_size_141 = 0x7f06086a;
  public static final int widget_size_142 = 0x7f06086b;
  public static final int widget_size_143 = 0x7f06086c;
  public static final int widget_size_144 = 0x7f06086d;
  public static final int widget_size_145 = 0x7f06086e;
  public static final int widget_size_146 = 0x7f06086f;
  public static final int widget_size_147 = 0x7f060870;
  public static final int widget_size_148 = 0x7f060871;
  public static final int widget_size_149 = 0x7f060872;
  /**
   * From _widget_size_14 (0x868) the step is 11 (_140 to _149 between), giving 0x873.
   */
  public static final int widget_size_15 = 0x7f060873;
  public static final int widget_size_150 = 0x7f060874;
  public static final int widget_size_151 = 0x7f060875;
  public static final int widget_size_152 = 0x7f060876;
  public static final int widget_size_153 = 0x7f060877;
  public static final int widget_size_154 = 0x7f060878;
  public static final int widget_size_155 = 0x7f060879;
  public static final int widget_size_156 = 0x7f06087a;
  public static final int widget_size_157 = 0x7f06087b;
  public static final int widget_size_158 = 0x7f06087c;
  public static final int widget_size_159 = 0x7f06087d;
  /**
   * Again a step of 11 from _widget_size_15: _150 to _159 take 0x874 to 0x87d, and this field
   * takes 0x87e.
   */
  public static final int widget_size_16 = 0x7f06087e;
  /**
   * 0x7f06087f is the highest value in the class. As the prefix rule predicts, it sits one above
   * _widget_size_16, since "…16" sorts just before "…160".
   */
  public static final int widget_size_160 = 0x7f06087f;
}
