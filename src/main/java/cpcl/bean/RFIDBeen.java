/*
 * Mutable holder for one RFID record read by the printer: the memory block, address, length and
 * data string. Fields are public and also have getters and setters.
 */
package cpcl.bean;

/**
 * 打印机读取的rfid标签数据
 */
public class RFIDBeen {
    public int memory;//存储块
    public int address;//地址
    public int length;//数据长度
    public String data;//数据内容

    @Override
    public String toString() {
        // Wraps data in single quotes. A null data field prints as 'null'.
        return "RFIDBeen{" +
                "memory=" + memory +
                ", address=" + address +
                ", length=" + length +
                ", data='" + data + '\'' +
                '}';
    }

    public int getAddress() {
        return address;
    }

    public String getData() {
        return data;
    }

    public int getLength() {
        return length;
    }

    public int getMemory() {
        return memory;
    }


    public void setAddress(int address) {
        this.address = address;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Not checked against data, so length and data.length() can differ.
     */
    public void setLength(int length) {
        this.length = length;
    }

    public void setMemory(int memory) {
        this.memory = memory;
    }


}
